/*
 * Handles taps on question-and-answer list rows in one of two ways, chosen by which constructor
 * built the listener. Mode 0 opens a QnAVoteDialog for an item with at least one like and disables
 * the row's caption text for 200 ms. Mode 1 clears focus on the row's search field. It then shows
 * or hides the row's layout sections based on several inputs: whether the item has a non-empty
 * answer, the adapter's moderator and isCompact flags, the adapter's own mode, and the screen
 * type. Both branches read the item from the shared list at the position captured at construction
 * and do nothing when that position is out of range.
 */
package app.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torritra.dartmouthfest.R;
import com.torritra.models.dorteRex.ListItem;
import com.torritra.theme.views.CustomThemeTextView;

import java.util.ArrayList;

import app.databinding.ExhibitorDetailBinding;
import app.dorterex.QnAVoteDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemClickListener implements View.OnClickListener {
    /**
     * 0 runs the vote-dialog branch and 1 the layout branch; it is set by the constructor, never
     * from a parameter, and is separate from the adapter's own mode read inside the layout branch.
     */
    public final int mode;

    /**
     * Raw list whose elements are read as ListItem; an element of another type fails with
     * ClassCastException only when the row is clicked.
     */
    public final ArrayList items;
    /**
     * Fixed at construction and bounds-checked against the list's size on each click, so a list
     * that has since shrunk turns the click into a no-op instead of throwing.
     */
    public final int position;

    public final QnaAdapter.QnaViewHolder holder;
    public final QnaAdapter owner;

    /**
     * Passed to the vote dialog, and compared with "ROOMS" and "SessionQnA" to decide whether the
     * delete icon is set.
     */
    public final String screenType;

    /**
     * Builds the layout listener (mode 1); the two constructors differ only in where the holder
     * sits in the parameter list, third here and last in the other.
     */
    public ListItemClickListener(ArrayList arrayList, int i, QnaAdapter.QnaViewHolder qnaViewHolder, QnaAdapter qnaAdapter, String str) {
        this.mode = 1;
        this.items = arrayList;
        this.position = i;
        this.holder = qnaViewHolder;
        this.owner = qnaAdapter;
        this.screenType = str;
    }

    /**
     * Builds the vote-dialog listener (mode 0).
     */
    public ListItemClickListener(ArrayList arrayList, int i, QnaAdapter qnaAdapter, String str, QnaAdapter.QnaViewHolder qnaViewHolder) {
        this.mode = 0;
        this.items = arrayList;
        this.position = i;
        this.owner = qnaAdapter;
        this.screenType = str;
        this.holder = qnaViewHolder;
    }

    @Override
    public final void onClick(View view) {

        // Shared by several branches: it may first hold bodyLayout or actionLayout, and its
        // starting null is what makes later null checks skip when the binding is absent.
        RelativeLayout relativeLayout = null;
        CustomThemeTextView customThemeTextView = null;
        if (this.mode == 0) {
            ArrayList<ListItem> arrayList = this.items;
            int position = this.position;
            QnaAdapter qnaAdapter = this.owner;
            String str = this.screenType;
            QnaAdapter.QnaViewHolder qnaViewHolder = this.holder;
            Intrinsics.checkNotNullParameter(arrayList, "$arrayList");
            Intrinsics.checkNotNullParameter(qnaAdapter, "this$0");
            Intrinsics.checkNotNullParameter(qnaViewHolder, "$holder");
            // Positions below 0 or at or past the current size end the click with no effect.
            if (arrayList.size() <= position || position < 0) {
                return;
            }
            Integer likes = arrayList.get(position).getLikes();
            // A null like count counts as zero; for example 0 does nothing and 2 opens the dialog.
            if ((likes == null ? 0 : likes.intValue()) > 0) {
                String id = arrayList.get(position).getId();
                // A null item id or adapter label is passed as an empty string rather than null.
                DialogFragment dialog = new QnAVoteDialog(qnaAdapter.exhibitorId, id == null ? "" : id, str, qnaAdapter.label != null ? qnaAdapter.label : "");
                // The adapter's activity must be a FragmentActivity, otherwise this cast throws
                // before the dialog is shown.
                FragmentManager supportFragmentManager = ((FragmentActivity) qnaAdapter.activity).getSupportFragmentManager();
                QnAVoteDialog.Companion companion = QnAVoteDialog.Companion;
                dialog.show(supportFragmentManager, QnAVoteDialog.TAG);
                ExhibitorDetailBinding exhibitorDetailBinding = qnaViewHolder.binding;
                if (exhibitorDetailBinding != null) {
                    customThemeTextView = exhibitorDetailBinding.captionText;
                }
                // A null binding or caption skips the disable, and the runnable below then has
                // nothing to re-enable either.
                if (customThemeTextView != null) {
                    customThemeTextView.setEnabled(false);
                }
                // Re-enable the caption shortly after the dialog has been opened
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public final void run() {
                        try {
                            // The binding is read again when the runnable fires 200 ms later, so
                            // the caption re-enabled is whatever the holder's binding field holds
                            // at that moment.
                            ExhibitorDetailBinding binding = holder.binding;
                            CustomThemeTextView customThemeTextView = null;
                            if (binding != null) {
                                customThemeTextView = binding.captionText;
                            }
                            if (customThemeTextView != null) {
                                customThemeTextView.setEnabled(true);
                            }
                        } catch (Exception e) {
                            // An exception here is printed and swallowed rather than propagating
                            // out of the main-thread callback.
                            e.printStackTrace();
                        }
                    }
                }, 200L);
                return;
            }
            return;
        }
        ArrayList<ListItem> arrayList2 = this.items;
        int position = this.position;
        QnaAdapter.QnaViewHolder qnaViewHolder2 = this.holder;
        QnaAdapter qnaAdapter2 = this.owner;
        String str2 = this.screenType;
        Intrinsics.checkNotNullParameter(arrayList2, "$arrayList");
        Intrinsics.checkNotNullParameter(qnaViewHolder2, "$holder");
        Intrinsics.checkNotNullParameter(qnaAdapter2, "this$0");
        // Same bounds rule as the vote branch: an invalid position leaves the row untouched.
        if (arrayList2.size() > position && position >= 0) {
            ExhibitorDetailBinding exhibitorDetailBinding2 = qnaViewHolder2.binding;
            EditText editText = exhibitorDetailBinding2 == null ? null : exhibitorDetailBinding2.searchEditText;
            if (editText != null) {
                // Both focus flags on the search field are cleared before either layout path runs,
                // whether or not the item has an answer.
                editText.setFocusable(false);
            }
            ExhibitorDetailBinding exhibitorDetailBinding3 = qnaViewHolder2.binding;
            EditText editText2 = exhibitorDetailBinding3 == null ? null : exhibitorDetailBinding3.searchEditText;
            if (editText2 != null) {
                editText2.setFocusableInTouchMode(false);
            }
            boolean hasAnswer = false;
            // hasAnswer is true only for a non-null, non-empty answer; null or "" takes the
            // unanswered path, while " " counts as answered because only the length is checked.
            if (arrayList2.get(position).getAnswer() != null) {
                String answer = arrayList2.get(position).getAnswer();
                hasAnswer = answer != null && answer.length() > 0;
            }
            if (hasAnswer) {
                // Answered path: linearLayoutF is shown, the sections below depend on the
                // moderator and compact flags, and mainLayout is hidden at the end in every case.
                ExhibitorDetailBinding exhibitorDetailBinding4 = qnaViewHolder2.binding;
                LinearLayout linearLayout = exhibitorDetailBinding4 == null ? null : exhibitorDetailBinding4.linearLayoutF;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                // moderator is compared with true through areEqual, so a null moderator is treated
                // like false and falls to the else branch that restores rootLayout.
                if (Intrinsics.areEqual(qnaAdapter2.moderator, true) && qnaAdapter2.isCompact) {
                    ExhibitorDetailBinding exhibitorDetailBinding5 = qnaViewHolder2.binding;
                    RelativeLayout relativeLayout2 = exhibitorDetailBinding5 == null ? null : exhibitorDetailBinding5.rootLayout;
                    if (relativeLayout2 != null) {
                        relativeLayout2.setVisibility(View.GONE);
                    }
                    ExhibitorDetailBinding exhibitorDetailBinding6 = qnaViewHolder2.binding;
                    LinearLayout linearLayout2 = exhibitorDetailBinding6 == null ? null : exhibitorDetailBinding6.linearLayoutH;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(View.VISIBLE);
                    }
                    // Adapter modes 1, 2 and 3 each set header, action and body visibility; any
                    // other mode leaves those three sections as they were.
                    int adapterMode = qnaAdapter2.mode;
                    // Mode 1 shows both the header and the action section and hides the body.
                    if (adapterMode == 1) {
                        ExhibitorDetailBinding exhibitorDetailBinding7 = qnaViewHolder2.binding;
                        RelativeLayout relativeLayout3 = exhibitorDetailBinding7 == null ? null : exhibitorDetailBinding7.headerLayout;
                        if (relativeLayout3 != null) {
                            relativeLayout3.setVisibility(View.VISIBLE);
                        }
                        ExhibitorDetailBinding exhibitorDetailBinding8 = qnaViewHolder2.binding;
                        RelativeLayout relativeLayout4 = exhibitorDetailBinding8 == null ? null : exhibitorDetailBinding8.actionLayout;
                        if (relativeLayout4 != null) {
                            relativeLayout4.setVisibility(View.VISIBLE);
                        }
                        // The delete icon is set except on ROOMS and SessionQnA screens, where
                        // iconImage keeps whatever image it already had.
                        if (!Intrinsics.areEqual(str2, "ROOMS") && !Intrinsics.areEqual(str2, "SessionQnA")) {
                            ExhibitorDetailBinding exhibitorDetailBinding9 = qnaViewHolder2.binding;
                            AppCompatImageView appCompatImageView = exhibitorDetailBinding9 == null ? null : exhibitorDetailBinding9.iconImage;
                            if (appCompatImageView != null) {
                                appCompatImageView.setImageResource(R.drawable.ic_delete);
                            }
                        }
                        ExhibitorDetailBinding exhibitorDetailBinding10 = qnaViewHolder2.binding;
                        RelativeLayout relativeLayout5 = exhibitorDetailBinding10 == null ? null : exhibitorDetailBinding10.bodyLayout;
                        if (relativeLayout5 != null) {
                            relativeLayout5.setVisibility(View.GONE);
                        }
                    } else if (adapterMode == 2) {
                        ExhibitorDetailBinding exhibitorDetailBinding11 = qnaViewHolder2.binding;
                        RelativeLayout relativeLayout6 = exhibitorDetailBinding11 == null ? null : exhibitorDetailBinding11.headerLayout;
                        if (relativeLayout6 != null) {
                            relativeLayout6.setVisibility(View.GONE);
                        }
                        ExhibitorDetailBinding exhibitorDetailBinding12 = qnaViewHolder2.binding;
                        RelativeLayout relativeLayout7 = exhibitorDetailBinding12 == null ? null : exhibitorDetailBinding12.actionLayout;
                        if (relativeLayout7 != null) {
                            relativeLayout7.setVisibility(View.VISIBLE);
                        }
                        if (!Intrinsics.areEqual(str2, "ROOMS") && !Intrinsics.areEqual(str2, "SessionQnA")) {
                            ExhibitorDetailBinding exhibitorDetailBinding13 = qnaViewHolder2.binding;
                            AppCompatImageView appCompatImageView2 = exhibitorDetailBinding13 == null ? null : exhibitorDetailBinding13.iconImage;
                            if (appCompatImageView2 != null) {
                                appCompatImageView2.setImageResource(R.drawable.ic_delete);
                            }
                        }
                        ExhibitorDetailBinding exhibitorDetailBinding14 = qnaViewHolder2.binding;
                        RelativeLayout relativeLayout8 = exhibitorDetailBinding14 == null ? null : exhibitorDetailBinding14.bodyLayout;
                        if (relativeLayout8 != null) {
                            relativeLayout8.setVisibility(View.GONE);
                        }
                    } else if (adapterMode == 3) {
                        ExhibitorDetailBinding exhibitorDetailBinding15 = qnaViewHolder2.binding;
                        RelativeLayout relativeLayout9 = exhibitorDetailBinding15 == null ? null : exhibitorDetailBinding15.headerLayout;
                        if (relativeLayout9 != null) {
                            relativeLayout9.setVisibility(View.VISIBLE);
                        }
                        ExhibitorDetailBinding exhibitorDetailBinding16 = qnaViewHolder2.binding;
                        RelativeLayout relativeLayout10 = exhibitorDetailBinding16 == null ? null : exhibitorDetailBinding16.actionLayout;
                        if (relativeLayout10 != null) {
                            relativeLayout10.setVisibility(View.GONE);
                        }
                        ExhibitorDetailBinding exhibitorDetailBinding17 = qnaViewHolder2.binding;
                        if (exhibitorDetailBinding17 != null) {
                            // relativeLayout now holds bodyLayout; it is reassigned to mainLayout
                            // below before the final hide.
                            relativeLayout = exhibitorDetailBinding17.bodyLayout;
                        }
                        if (relativeLayout != null) {
                            relativeLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Non-moderator or non-compact case: rootLayout is shown and linearLayoutH
                    // hidden, the reverse of the moderator case, while header, action and body are
                    // left alone.
                    ExhibitorDetailBinding exhibitorDetailBinding18 = qnaViewHolder2.binding;
                    RelativeLayout relativeLayout11 = exhibitorDetailBinding18 == null ? null : exhibitorDetailBinding18.rootLayout;
                    if (relativeLayout11 != null) {
                        relativeLayout11.setVisibility(View.VISIBLE);
                    }
                    ExhibitorDetailBinding exhibitorDetailBinding19 = qnaViewHolder2.binding;
                    LinearLayout linearLayout3 = exhibitorDetailBinding19 == null ? null : exhibitorDetailBinding19.linearLayoutH;
                    if (linearLayout3 != null) {
                        linearLayout3.setVisibility(View.GONE);
                    }
                }
                // Runs after every answered branch; relativeLayout is overwritten with mainLayout
                // whenever the binding exists, so the hide below never reaches the bodyLayout
                // stored in mode 3.
                ExhibitorDetailBinding exhibitorDetailBinding20 = qnaViewHolder2.binding;
                if (exhibitorDetailBinding20 != null) {
                    relativeLayout = exhibitorDetailBinding20.mainLayout;
                }
                if (relativeLayout == null) {
                    return;
                }
                relativeLayout.setVisibility(View.GONE);
                return;
            }
            // Unanswered path: linearLayoutF, mainLayout and rootLayout are hidden and
            // linearLayoutH is shown regardless of the moderator flags; bodyLayout is not touched
            // here.
            ExhibitorDetailBinding exhibitorDetailBinding21 = qnaViewHolder2.binding;
            LinearLayout linearLayout4 = exhibitorDetailBinding21 == null ? null : exhibitorDetailBinding21.linearLayoutF;
            if (linearLayout4 != null) {
                linearLayout4.setVisibility(View.GONE);
            }
            ExhibitorDetailBinding exhibitorDetailBinding22 = qnaViewHolder2.binding;
            RelativeLayout relativeLayout12 = exhibitorDetailBinding22 == null ? null : exhibitorDetailBinding22.mainLayout;
            if (relativeLayout12 != null) {
                relativeLayout12.setVisibility(View.GONE);
            }
            ExhibitorDetailBinding exhibitorDetailBinding23 = qnaViewHolder2.binding;
            RelativeLayout relativeLayout13 = exhibitorDetailBinding23 == null ? null : exhibitorDetailBinding23.rootLayout;
            if (relativeLayout13 != null) {
                relativeLayout13.setVisibility(View.GONE);
            }
            ExhibitorDetailBinding exhibitorDetailBinding24 = qnaViewHolder2.binding;
            LinearLayout linearLayout5 = exhibitorDetailBinding24 == null ? null : exhibitorDetailBinding24.linearLayoutH;
            if (linearLayout5 != null) {
                linearLayout5.setVisibility(View.VISIBLE);
            }
            // Unlike the answered path, every adapter mode is handled here, with mode 3 in the
            // final else; for example, mode 2 on a ROOMS screen hides the header, shows the action
            // section and leaves the icon unchanged.
            int adapterMode = qnaAdapter2.mode;
            if (adapterMode == 1) {
                ExhibitorDetailBinding exhibitorDetailBinding25 = qnaViewHolder2.binding;
                RelativeLayout relativeLayout14 = exhibitorDetailBinding25 == null ? null : exhibitorDetailBinding25.headerLayout;
                if (relativeLayout14 != null) {
                    relativeLayout14.setVisibility(View.VISIBLE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding26 = qnaViewHolder2.binding;
                RelativeLayout relativeLayout15 = exhibitorDetailBinding26 == null ? null : exhibitorDetailBinding26.actionLayout;
                if (relativeLayout15 != null) {
                    relativeLayout15.setVisibility(View.VISIBLE);
                }
                // Returning early for ROOMS and SessionQnA skips only the icon change; the
                // visibility changes above have already been applied.
                if (Intrinsics.areEqual(str2, "ROOMS") || Intrinsics.areEqual(str2, "SessionQnA")) {
                    return;
                }
                ExhibitorDetailBinding exhibitorDetailBinding27 = qnaViewHolder2.binding;
                AppCompatImageView appCompatImageView3 = exhibitorDetailBinding27 != null ? exhibitorDetailBinding27.iconImage : null;
                if (appCompatImageView3 == null) {
                    return;
                }
                appCompatImageView3.setImageResource(R.drawable.ic_delete);
                return;
            } else if (adapterMode == 2) {
                ExhibitorDetailBinding exhibitorDetailBinding28 = qnaViewHolder2.binding;
                RelativeLayout relativeLayout16 = exhibitorDetailBinding28 == null ? null : exhibitorDetailBinding28.headerLayout;
                if (relativeLayout16 != null) {
                    relativeLayout16.setVisibility(View.GONE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding29 = qnaViewHolder2.binding;
                RelativeLayout relativeLayout17 = exhibitorDetailBinding29 == null ? null : exhibitorDetailBinding29.actionLayout;
                if (relativeLayout17 != null) {
                    relativeLayout17.setVisibility(View.VISIBLE);
                }
                if (Intrinsics.areEqual(str2, "ROOMS") || Intrinsics.areEqual(str2, "SessionQnA")) {
                    return;
                }
                ExhibitorDetailBinding exhibitorDetailBinding30 = qnaViewHolder2.binding;
                AppCompatImageView appCompatImageView4 = exhibitorDetailBinding30 != null ? exhibitorDetailBinding30.iconImage : null;
                if (appCompatImageView4 == null) {
                    return;
                }
                appCompatImageView4.setImageResource(R.drawable.ic_delete);
                return;
            } else if (adapterMode != 3) {
                ExhibitorDetailBinding exhibitorDetailBinding31 = qnaViewHolder2.binding;
                RelativeLayout relativeLayout18 = exhibitorDetailBinding31 == null ? null : exhibitorDetailBinding31.headerLayout;
                if (relativeLayout18 != null) {
                    relativeLayout18.setVisibility(View.GONE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding32 = qnaViewHolder2.binding;
                if (exhibitorDetailBinding32 != null) {
                    // relativeLayout is still null here because the answered path has already
                    // returned, so a null binding leaves it null and the call is skipped.
                    relativeLayout = exhibitorDetailBinding32.actionLayout;
                }
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                if (Intrinsics.areEqual(str2, "ROOMS") || Intrinsics.areEqual(str2, "SessionQnA")) {
                    return;
                }
                ExhibitorDetailBinding exhibitorDetailBinding33 = qnaViewHolder2.binding;
                AppCompatImageView appCompatImageView5 = exhibitorDetailBinding33 != null ? exhibitorDetailBinding33.iconImage : null;
                if (appCompatImageView5 == null) {
                    return;
                }
                appCompatImageView5.setImageResource(R.drawable.ic_delete);
                return;
            } else {
                // Mode 3 shows the header and hides the action section; the icon is left
                // unchanged.
                ExhibitorDetailBinding exhibitorDetailBinding34 = qnaViewHolder2.binding;
                RelativeLayout relativeLayout19 = exhibitorDetailBinding34 == null ? null : exhibitorDetailBinding34.headerLayout;
                if (relativeLayout19 != null) {
                    relativeLayout19.setVisibility(View.VISIBLE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding35 = qnaViewHolder2.binding;
                if (exhibitorDetailBinding35 != null) {
                    relativeLayout = exhibitorDetailBinding35.actionLayout;
                }
                if (relativeLayout == null) {
                    return;
                }
                relativeLayout.setVisibility(View.GONE);
                return;
            }
        }
    }
}
