/*
 * Class-level list view id returned by Injector.listViewID, which gives 0 when absent; subclasses
 * inherit it.
 */
package cn.com.galtania.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ViewListId {
	int value() ;
}
