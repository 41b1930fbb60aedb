package app.credit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * The privileges that the credit service lists, by id, each kept as one object for the life of
 * the program so the panels that show them stay current.
 */
final class PrivilegeRegistry
{
  private static final PrivilegeRegistry INSTANCE = new PrivilegeRegistry();
  private final Map<String, Privilege> privileges = new TreeMap<>();
  
  static PrivilegeRegistry getInstance()
  {
    return INSTANCE;
  }
  
  Map<String, Privilege> getPrivileges()
  {
    return this.privileges;
  }
  
  /**
   * Updates the privilege already held under each listed id in place and adds the new ones; null
   * leaves the registry as it is.
   */
  void applyPrivileges(JsonArray list)
  {
    if (list == null) {
      return;
    }
    for (JsonElement e : list) {
      JsonObject o = e.getAsJsonObject();
      String id = o.get("id").getAsString();
      String name = o.get("name").getAsString();
      boolean granted = o.get("granted").getAsBoolean();
      Privilege p = this.privileges.get(id);
      if (p == null) {
        this.privileges.put(id, new Privilege(id, name, granted));
      } else {
        p.update(name, granted);
      }
    }
  }
}
