package app.bookmarks;

/**
 * Injects the members of a {@link TicketInvoiceFragment}.
 */
public interface InjectorP {
  /**
   * Fills the fields of the given fragment on its first attach.
   */
  void inject(TicketInvoiceFragment dagger_android_generated_injector);
}
