package app.credit;

/**
 * A privilege that credit can buy, and whether the signed-in account holds it.
 */
final class Privilege
{
  private final String id;
  private String name;
  private boolean granted;
  
  Privilege(String id, String name, boolean granted)
  {
    this.id = id;
    this.name = name;
    this.granted = granted;
  }
  
  String getId()
  {
    return this.id;
  }
  
  String getName()
  {
    return this.name;
  }
  
  boolean isGranted()
  {
    return this.granted;
  }
  
  void update(String name, boolean granted)
  {
    this.name = name;
    this.granted = granted;
  }
  
  // Shown by the redeem dialog's choice list.
  @Override
  public String toString()
  {
    return this.name;
  }
}
