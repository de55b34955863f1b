/*
 * Member-injection entry point that HiltBoothSheetD calls for a DorteRexProfileFragment.
 */
package app.dorterex;

public interface DorteRexInjectorB {
  void inject(DorteRexProfileFragment fragment);
}
