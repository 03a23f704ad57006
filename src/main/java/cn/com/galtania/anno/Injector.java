/*
 * Fills View-typed fields marked with ViewId by looking up each id under an Activity, Dialog or
 * View root. When the root is not a View, the class's ViewLayoutId layout is set as content first.
 * Every public inject overload forwards to injectView and wraps any exception in a
 * RuntimeException. baseClazz bounds how far up the superclass chain fields are collected.
 */
package cn.com.galtania.anno;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

public class Injector {
	public static void inject(Object target, Activity act) {
		inject(target, act, null);
	}

	public static void inject(Object target, Activity act, Class<?> baseClazz) {
		try {
			injectView(target, act, baseClazz);
		} catch (Exception e) {
			throw new RuntimeException(e); 
		}
	}


	public static void inject(Object target, Dialog dialog) {
		inject(target, dialog, null);
	}

	public static void inject(Object target, Dialog dialog, Class<?> baseClazz) {
		try {
			injectView(target, dialog, baseClazz);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void inject(Object target, View root) {
		inject(target, root, null);
	}

	public static void inject(Object target, View root, Class<?> baseClazz) {
		try {
			injectView(target, root, baseClazz);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns 0 when the class has no ViewLayoutId; since the annotation is Inherited, a subclass
	 * gets its superclass's id.
	 */
	public static int layoutID(Class<?> clazz) {
		ViewLayoutId viewLayoutId = clazz.getAnnotation(ViewLayoutId.class);
		if (viewLayoutId != null) {
			return viewLayoutId.value();
		}
		return 0;
	}

	/**
	 * Same 0 fallback as layoutID; ViewListId is Inherited too.
	 */
	public static int listViewID(Class<?> clazz) {
		ViewListId viewListId = clazz.getAnnotation(ViewListId.class);
		if (viewListId != null) {
			return viewListId.value();
		}
		return 0;
	}

	private static void injectView(Object target, Object root, Class<?> baseClazz) throws Exception {
		boolean isView = root instanceof View;
		if (!isView) {
			int layoutID = Injector.layoutID(target.getClass());
			// Only positive ids set content, and this happens before the lookups below, so they
			// search the newly set layout.
			if (layoutID > 0) {
				if (root instanceof Activity) {
					((Activity) root).setContentView(layoutID);
				} else if (root instanceof Dialog) {
					((Dialog) root).setContentView(layoutID);
				}
			}
		}
		// With a null baseClazz only the target's own declared fields are scanned, so ViewId
		// fields in superclasses are skipped.
		List<Field> fields = ReflectUtils.getFields(target.getClass(), baseClazz);
		for (Field field : fields) {
			if (View.class.isAssignableFrom(field.getType())) {
				ViewId viewId = field.getAnnotation(ViewId.class);
				if (viewId != null) {
					View view = null;
					if (root instanceof Activity) {
						view = ((Activity) root).findViewById(viewId.value());
					} else if (root instanceof Dialog) {
						view = ((Dialog) root).findViewById(viewId.value());
					} else if (isView) {
						view = ((View) root).findViewById(viewId.value());
					}
					// An id that is not found leaves the field's current value untouched instead
					// of nulling it.
					if (null != view) {
						field.setAccessible(true);
						field.set(target, view);
					}
				}
			}
		}
	}
}
