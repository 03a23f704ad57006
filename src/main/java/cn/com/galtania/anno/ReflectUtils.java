/*
 * Reflection helpers that find fields through the superclass chain and read their values; Injector
 * uses getFields to gather annotated fields.
 */
package cn.com.galtania.anno;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ReflectUtils {

	/**
	 * Walks up superclasses until one declares the name, so a subclass field hides a same-named
	 * parent field; the exception from the topmost class is rethrown.
	 */
	public static Field getField(Class<?> clazz, String name) throws NoSuchFieldException {
		try {
			return clazz.getDeclaredField(name);
		} catch (NoSuchFieldException e) {
			Class<?> superClass = clazz.getSuperclass();
			if (superClass == null) {
				throw e;
			} else {
				return getField(superClass, name);
			}
		}
	}

	/**
	 * Adds clazz's declared fields, then recurses while the superclass is assignable to baseClazz;
	 * for C extends B extends A with baseClazz B, C and B fields are returned, not A.
	 */
	public static List<Field> getFields(Class<?> clazz, Class<?> baseClazz) {
		List<Field> results = new ArrayList<>();
		Field[] fields = clazz.getDeclaredFields();
		for (Field field : fields) {
			results.add(field);
		}

		if (baseClazz != null) {
			Class<?> superClass = clazz.getSuperclass();
			if (superClass != null && baseClazz.isAssignableFrom(superClass)) {
				List<Field> superFields = getFields(superClass, baseClazz);
				results.addAll(superFields);
			}
		}
		
		return results;
	}

	/**
	 * Reads a field, even a private or inherited one, from target's runtime class.
	 */
	public static Object getFieldValue(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
		Field field;
		field = getField(target.getClass(), name);
		field.setAccessible(true);
		return field.get(target);
	}

	
	/**
	 * Gives a string only for primitives, strings and the listed wrapper and big number types;
	 * other types, null values and access errors return null.
	 */
	public static final String getBasicFieldValue(Field field,Object target){
		String value = null;
		try {
			Class<?> type = field.getType();
			if (type.isPrimitive() 
					|| String.class.isAssignableFrom(type)
					|| Byte.class.isAssignableFrom(type) 
					|| Character.class.isAssignableFrom(type)
					|| Integer.class.isAssignableFrom(type)
					|| Long.class.isAssignableFrom(type)
					|| BigInteger.class.isAssignableFrom(type)
					|| Float.class.isAssignableFrom(type)
					|| Double.class.isAssignableFrom(type)
					|| BigDecimal.class.isAssignableFrom(type)) {
				field.setAccessible(true);
				Object tmp = field.get(target);
				value = (tmp != null) ? tmp.toString() : null;
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return value;
	}
}
