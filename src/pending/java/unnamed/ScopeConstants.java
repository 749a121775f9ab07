/*
 * Holds a shared KeyFactory and builds Scope objects for profile and email when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class ScopeConstants {
   public static final KeyFactory factory = new KeyFactory((byte)0);

   static {
      new Scope(1, "profile");
      new Scope(1, "email");
   }
}
