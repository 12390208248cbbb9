// Stand-in for the EasyPermissions library's AfterPermissionGranted annotation: marks a method to
// run once every permission of the given request code is granted. Written from the calls this
// tree makes.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
