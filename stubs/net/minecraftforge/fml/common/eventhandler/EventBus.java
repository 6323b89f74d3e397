// Stands in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventBus {
	private final Map<Method, Object> handlers = new LinkedHashMap<>();

	public void register(Object target) {
		for (Method m : target.getClass().getMethods()) {
			// Silently skips subscribers that do not take exactly one parameter; Forge rejects
			// them.
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1)
				handlers.put(m, target);
		}
	}

	public void post(Event event) {
		handlers.forEach((m, target) -> {
			try {
				if (m.getParameterTypes()[0].isInstance(event))
					m.invoke(target, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
	}
}
