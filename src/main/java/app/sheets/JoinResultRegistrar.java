/*
 * Single-method interface that hands a ContestInfoBottomSheet to its implementer.
 */
package app.sheets;

public interface JoinResultRegistrar {
    void setJoinResultListener(ContestInfoBottomSheet contestInfoBottomSheet);
}
