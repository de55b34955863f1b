/*
 * Runs one of three deferred actions on a QnaFragment, picked by the kind given at construction.
 * Kind 0 decides from the stored USER_ROLE, isHost, isModerateQna and moderationStatus whether the
 * user moderates: moderators get three status tab titles and a ViewTask posted after 500 ms,
 * everyone else gets paging state reset, their avatar loaded into rlSilentImg, questions loaded
 * and a socket channel for the source screen joined. Kind 1 re-enables txtLabel, and any other
 * kind reloads questions if the fragment is still added. Both question loads choose fetchQuestions
 * for a SessionDetailActivity source and refreshQuestions otherwise.
 */
package app.lounge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.session.ChannelSubscriber;
import com.torritra.di.Store;
import com.torritra.models.login.LoginResponse;
import com.torritra.socket.SocketViewModel;

import com.torritra.dartmouthfest.R;
import app.util2.AppUtils;
import app.util2.SecurePrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDeferredTask implements Runnable {

    /**
     * Fragment that every branch reads and changes; each branch first checks it is non-null and
     * throws NullPointerException otherwise.
     */
    public final QnaFragment owner;
    /**
     * 0 runs the full Q&A setup, 1 re-enables txtLabel, and any other value reloads questions.
     */
    public final int kind;

    public FragmentDeferredTask(QnaFragment qnaFragment, int i) {
        this.kind = i;
        this.owner = qnaFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        QnaFragment qnaFragment = this.owner;
        switch (kind) {
            case 0:
                int i = QnaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(qnaFragment, "this$0");
                // A null SecurePrefs compares as null, which never equals "ADMIN", so the user is
                // not made host here.
                SecurePrefs securePrefs = SecurePrefs.getInstance(qnaFragment.getContextToPass());
                String str = "";
                if (Intrinsics.areEqual(securePrefs == null ? null : securePrefs.getString("USER_ROLE", ""), "ADMIN")) {
                    // Only ever set to true here, so a host flag that is already true stays true
                    // whatever the stored role.
                    qnaFragment.isHost = true;
                }
                // Leaving this block shows the moderation tabs instead of the question list
                moderation:
                {
                    // The list path is taken unless the user is host and either isModerateQna is
                    // TRUE or moderationStatus is 1; e.g. isHost true with isModerateQna TRUE goes
                    // to the tabs, while isHost false with any status goes on to the checks below.
                    if (!Boolean.valueOf(Intrinsics.areEqual(qnaFragment.isModerateQna, Boolean.TRUE) && qnaFragment.isHost).booleanValue() && (!qnaFragment.isHost || qnaFragment.moderationStatus != 1)) {
                        // Even after the first test lets the list path proceed, a moderated Q&A
                        // with a stored ADMIN role still leaves for the tabs.
                        if (Intrinsics.areEqual(qnaFragment.isModerateQna, Boolean.TRUE)) {
                            SecurePrefs securePrefs2 = SecurePrefs.getInstance(qnaFragment.getContextToPass());
                            if (Intrinsics.areEqual(securePrefs2 != null ? securePrefs2.getString("USER_ROLE", "") : null, "ADMIN")) {
                                break moderation;
                            }
                        }
                        // Same reroute for moderationStatus 1 with a stored ADMIN role.
                        if (qnaFragment.moderationStatus == 1) {
                            SecurePrefs securePrefs3 = SecurePrefs.getInstance(qnaFragment.getContextToPass());
                            if (Intrinsics.areEqual(securePrefs3 != null ? securePrefs3.getString("USER_ROLE", "") : null, "ADMIN")) {
                                break moderation;
                            }
                        }
                        // Paging restarts at page 0 with 10 items, not loading and on the first
                        // page, and both lists are emptied, so the load below does not append to
                        // earlier results.
                        qnaFragment.currentPage = 0;
                        qnaFragment.pageSize = 10;
                        qnaFragment.isLoading = false;
                        qnaFragment.isFirstPage = true;
                        qnaFragment.listItems.clear();
                        qnaFragment.comments.clear();
                        // The shimmer list is shown with the fragment's layout manager and
                        // whiteTriaryWithShadow is hidden while questions load.
                        qnaFragment.getBinding().shimmerLayout2.setVisibility(View.VISIBLE);
                        qnaFragment.getBinding().shimmerLayout2.setLayoutManager(qnaFragment.layoutManager);
                        qnaFragment.getBinding().whiteTriaryWithShadow.setVisibility(View.GONE);
                        // The avatar is loaded only while the fragment is added, since
                        // requireContext throws when it is detached; the question load and socket
                        // join below run either way.
                        if (qnaFragment.isAdded()) {
                            AppUtils appUtils = AppUtils.INSTANCE;
                            // A non-null logged-in user supplies the name from LoginResponse;
                            // otherwise the names come from the LoggedInUserFirstName and
                            // LoggedInUserLastName preference keys.
                            qnaFragment.loginResponse = appUtils.getLoggedInUser(qnaFragment.getActivityToPass());
                            if (qnaFragment.loginResponse != null) {
                                if (qnaFragment.loginResponse.getFirstName() != null) {
                                    LoginResponse loginResponse = qnaFragment.loginResponse;
                                    Intrinsics.checkNotNull(loginResponse);
                                    String firstName = loginResponse.getFirstName();
                                    Intrinsics.checkNotNull(firstName);
                                    // The name starts from a non-empty first name and gains a
                                    // space plus the last name only when that is non-empty; with
                                    // an empty first name and last name "Lee" the result is "
                                    // Lee".
                                    String str2 = firstName.length() > 0 ? qnaFragment.loginResponse.getFirstName() : str;
                                    Intrinsics.checkNotNull(str2);
                                    str = str2;
                                }
                                LoginResponse loginResponse2 = qnaFragment.loginResponse;
                                Intrinsics.checkNotNull(loginResponse2);
                                if (loginResponse2.getLastName() != null) {
                                    LoginResponse loginResponse3 = qnaFragment.loginResponse;
                                    Intrinsics.checkNotNull(loginResponse3);
                                    String lastName = loginResponse3.getLastName();
                                    Intrinsics.checkNotNull(lastName);
                                    if (lastName.length() > 0) {
                                        LoginResponse loginResponse4 = qnaFragment.loginResponse;
                                        Intrinsics.checkNotNull(loginResponse4);
                                        String lastName2 = loginResponse4.getLastName();
                                        Intrinsics.checkNotNull(lastName2);
                                        str = str + " " + lastName2;
                                    }
                                }
                                Context requireContext = qnaFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                // Lazily create the shared preferences singleton
                                if (SecurePrefs.instance == null) {
                                    SecurePrefs.instance = new SecurePrefs();
                                    SecurePrefs newInstance = SecurePrefs.instance;
                                    if (newInstance != null) {
                                        String appName = requireContext.getString(R.string.app_name);
                                        Store storeInstance = Store.INSTANCE;
                                        newInstance.prefs = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.appVariant, 0);
                                    }
                                }
                                SecurePrefs securePrefsHelper = SecurePrefs.instance;
                                // The avatar file name comes from the LoggedInUserProfileThumb
                                // key.
                                String string = securePrefsHelper != null ? securePrefsHelper.getString("LoggedInUserProfileThumb", "") : str;
                                Store store = Store.INSTANCE;
                                // The URL is cdnBaseUrl followed by "profile/" and that file name.
                                String str3 = Store.cdnBaseUrl + "profile/" + string;
                                String nameInitials = appUtils.getNameInitials(str);
                                // The name initials are Glide's error model, used if the URL fails
                                // to load, and DiskCacheStrategy.ALL caches both source and
                                // decoded data on disk.
                                Glide.with(qnaFragment.requireContext()).asBitmap().load(str3).error(nameInitials).diskCacheStrategy(DiskCacheStrategy.ALL).into(qnaFragment.getBinding().rlSilentImg);
                                qnaFragment.getBinding().rlSilentImg.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            } else {
                                Context requireContext2 = qnaFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                                SecurePrefs securePrefsHelper2 = SecurePrefs.getInstance(requireContext2);
                                // Missing prefs give an empty first name here and an empty thumb
                                // below.
                                String string2 = securePrefsHelper2 == null ? "" : securePrefsHelper2.getString("LoggedInUserFirstName", "");
                                StringBuilder append = new StringBuilder().append(string2).append(' ');
                                Context requireContext3 = qnaFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                                SecurePrefs securePrefsHelper3 = SecurePrefs.getInstance(requireContext3);
                                String string3 = append.append(securePrefsHelper3 == null ? null : securePrefsHelper3.getString("LoggedInUserLastName", "")).toString();
                                if (string3 == null) {
                                    string3 = "";
                                }
                                Context requireContext4 = qnaFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                                SecurePrefs securePrefsHelper4 = SecurePrefs.getInstance(requireContext4);
                                String string4 = securePrefsHelper4 == null ? "" : securePrefsHelper4.getString("LoggedInUserProfileThumb", "");
                                Store store2 = Store.INSTANCE;
                                String str4 = Store.cdnBaseUrl + "profile/" + string4;
                                // Falls back to str, still empty on this path, when the joined
                                // name is empty.
                                String nameInitials2 = string3.length() > 0 ? appUtils.getNameInitials(string3) : str;
                                Glide.with(qnaFragment.requireContext()).asBitmap().load(str4).error(nameInitials2).diskCacheStrategy(DiskCacheStrategy.ALL).into(qnaFragment.getBinding().rlSilentImg);
                                qnaFragment.getBinding().rlSilentImg.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            }
                        }
                        // SessionDetailActivity as source uses fetchQuestions; any other source,
                        // null included, uses refreshQuestions.
                        if (Intrinsics.areEqual(qnaFragment.sourceScreen, "SessionDetailActivity")) {
                            qnaFragment.fetchQuestions();
                        } else {
                            qnaFragment.refreshQuestions();
                        }
                        SocketViewModel socketViewModel = qnaFragment.getSocketViewModel();
                        io.socket.client.Socket socket = socketViewModel.getSocket();
                        String str5 = qnaFragment.sourceScreen;
                        // Channel type follows sourceScreen: "ROOMS" gives room,
                        // "SessionDetailActivity" gives session, and anything else, null included,
                        // gives booth, each keyed by moduleId.
                        ChannelSubscriber channelSubscriber = Intrinsics.areEqual(str5, "ROOMS") ? new ChannelSubscriber(socket, "room", qnaFragment.moduleId) : Intrinsics.areEqual(str5, "SessionDetailActivity") ? new ChannelSubscriber(socket, "session", qnaFragment.moduleId) : new ChannelSubscriber(socket, "booth", qnaFragment.moduleId);
                        qnaFragment.socketConnection = channelSubscriber;
                        // Joining happens after the subscriber is stored on the fragment, so
                        // socketConnection already refers to the joined one.
                        channelSubscriber.joinChannel();
                        return;
                    }
                }
                // Three localized titles in the order pending, accepted, rejected are stored on
                // the fragment before the delayed ViewTask is posted.
                String[] strArr = new String[3];
                String string5 = qnaFragment.getContextToPass().getResources().getString(com.torritra.dartmouthfest.R.string.PENDING);
                Intrinsics.checkNotNullExpressionValue(string5, "contextToPass.resources.getString(R.string.PENDING)");
                strArr[0] = string5;
                String string6 = qnaFragment.getContextToPass().getResources().getString(com.torritra.dartmouthfest.R.string.ACCEPTED);
                Intrinsics.checkNotNullExpressionValue(string6, "contextToPass.resources.getString(R.string.ACCEPTED)");
                strArr[1] = string6;
                String string7 = qnaFragment.getContextToPass().getResources().getString(com.torritra.dartmouthfest.R.string.REJECTED);
                Intrinsics.checkNotNullExpressionValue(string7, "contextToPass.resources.getString(R.string.REJECTED)");
                strArr[2] = string7;
                qnaFragment.tabTitles = strArr;
                // ViewTask runs on the main thread 500 ms later; the list-path setup above is
                // skipped entirely for moderators.
                new Handler(Looper.getMainLooper()).postDelayed(new ViewTask(qnaFragment), 500L);
                return;
            case 1:
                int i2 = QnaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(qnaFragment, "this$0");
                // Re-enables txtLabel and changes nothing else.
                qnaFragment.getBinding().txtLabel.setEnabled(true);
                return;
            default:
                int i3 = QnaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(qnaFragment, "this$0");
                // A tab closed before the delay is over loads nothing.
                if (!qnaFragment.isAdded()) {
                    return;
                }
                // Same source-based choice as in kind 0.
                if (Intrinsics.areEqual(qnaFragment.sourceScreen, "SessionDetailActivity")) {
                    qnaFragment.fetchQuestions();
                } else {
                    qnaFragment.refreshQuestions();
                }
                return;
        }
    }
}
