/*
 * A listener that ignores every city code change.
 */
package app.prefs;

public class EmptyCityCodeListener implements CityCodeListener {
  @Override
  public void onCityCodeChanged(String oldCode, String newCode) {
  }
}
