/*
 * Member-injection entry point that HiltBoothSheetB calls for a QnAVoteDialog.
 */
package app.dorterex;

public interface DorteRexInjectorK {
  void inject(QnAVoteDialog fragment);
}
