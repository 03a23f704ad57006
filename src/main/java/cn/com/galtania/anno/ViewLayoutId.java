/*
 * Class-level layout id read by Injector.layoutID; Inherited, so subclasses reuse it unless they
 * declare their own.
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
public @interface ViewLayoutId {
	int value() ;
}
