// Stands in for Forge's CapabilityManager: register creates the capability and sets the mod's
// @CapabilityInject fields for its type.
package net.minecraftforge.common.capabilities;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sun.misc.Unsafe;

public enum CapabilityManager {
	INSTANCE;

	private final List<Field> injects = new ArrayList<>();

	/** Finds the @CapabilityInject fields in the classes beside the mod's class, without initialising them. */
	public void findInjects(Class<?> modClass) throws Exception {
		String name = modClass.getPackage().getName();
		for (String file : new File(modClass.getResource(modClass.getSimpleName() + ".class").toURI()).getParentFile().list()) {
			if (file.endsWith(".class")) {
				for (Field f : Class.forName(name + "." + file.replace(".class", ""), false, modClass.getClassLoader()).getDeclaredFields()) {
					if (f.isAnnotationPresent(CapabilityInject.class))
						injects.add(f);
				}
			}
		}
	}

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
		Capability<T> capability = new Capability<>(storage, implementation);
		try {
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Unsafe unsafe = (Unsafe) theUnsafe.get(null);
			for (Field f : injects) {
				if (f.getAnnotation(CapabilityInject.class).value() == type) {
					// The fields are static final: initialise the class, then write past the modifier.
					Class.forName(f.getDeclaringClass().getName(), true, f.getDeclaringClass().getClassLoader());
					unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), capability);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
