/*
 * Callback that receives a city code change as its old and new codes.
 */
package app.prefs;

public interface CityCodeListener {
  void onCityCodeChanged(String oldCode, String newCode);
}
