/*
 * Reacts to LiveData values for a SessionDetailBottomSheet, and the kind given at construction
 * picks the branch. Kind 0 takes an Error and, when it is non-null, shows it through AppUtils. Any
 * other kind takes a CommonResponse. From an error-free response it reads the agenda info's file
 * list and either hides the sheet's files section or fills recyclerOne with a fresh FilesAdapter,
 * which is also stored on the sheet.
 */
package app.sheets;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FilesAdapter;
import app.databinding.LayoutSheetBinding;
import app.sessiondetail.ProductFilesNoOp;
import app.util2.AppUtils;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.session.AgendaInfoDetail;
import com.torritra.models.session.MultipleFileItemDetail;
import com.torritra.models.session.SessionDetailResponse;
import com.torritra.models.dorteRex.ProductFilesModel;

import java.util.ArrayList;
import java.util.List;

public final class AgendaFilesObserver implements Observer {
    /**
     * Branch selector read on every onChanged; 0 means error values and any other number means
     * session-detail responses.
     */
    public final int kind;
    /**
     * Sheet whose binding, host activity and context every branch uses, so values must arrive
     * while it is attached, or the require calls throw.
     */
    public final SessionDetailBottomSheet sheet;

    public AgendaFilesObserver(SessionDetailBottomSheet sessionDetailBottomSheet, int i) {
        this.kind = i;
        this.sheet = sessionDetailBottomSheet;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        SessionDetailBottomSheet sessionDetailBottomSheet = this.sheet;
        switch (i) {
            case 0:
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = sessionDetailBottomSheet.requireActivity();
                    // Passes an empty fallback string and false to showErrorMessage.
                    appUtils.showErrorMessage(requireActivity, error, "", false);
                    return;
                }
                return;
            default:
                // Expects a non-null CommonResponse; a null value would fail at getError.
                CommonResponse commonResponse = (CommonResponse) obj;
                // Only error-free responses touch the views; a response with an error falls
                // through to the bare return below and changes nothing.
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    SessionDetailResponse sessionDetailResponse = success == null ? null : (SessionDetailResponse) success.getData();
                    if (sessionDetailResponse == null) {
                        // A missing success or missing data becomes an empty response, so the
                        // getters below run on an object rather than null.
                        sessionDetailResponse = new SessionDetailResponse();
                    }
                    AgendaInfoDetail agendaInfo = sessionDetailResponse.getAgendaInfo();
                    List<MultipleFileItemDetail> multipleFile = agendaInfo == null ? null : agendaInfo.getMultipleFile();
                    // With no files the whole files section is hidden.
                    if (multipleFile == null || multipleFile.isEmpty()) {
                        LayoutSheetBinding abstractProfileBinding = sessionDetailBottomSheet.binding;
                        abstractProfileBinding.linearTwo.setVisibility(View.GONE);
                        return;
                    }
                    LayoutSheetBinding abstractProfileBinding2 = sessionDetailBottomSheet.binding;
                    // The section is shown before the list is filled.
                    abstractProfileBinding2.linearTwo.setVisibility(View.VISIBLE);
                    LayoutSheetBinding abstractProfileBinding3 = sessionDetailBottomSheet.binding;
                    RecyclerView recyclerView = abstractProfileBinding3.recyclerOne;
                    sessionDetailBottomSheet.requireContext();
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in
                    // normal, unreversed order.
                    recyclerView.setLayoutManager(new LinearLayoutManager(sessionDetailBottomSheet.requireContext(), 1, false));
                    // The adapter starts with an empty product list and gets the agenda files, a
                    // no-op product callback, and a BriefcaseFileActionListener wrapping this
                    // sheet.
                    FilesAdapter filesAdapter = new FilesAdapter(new ArrayList<ProductFilesModel>(), sessionDetailBottomSheet.requireActivity(), sessionDetailBottomSheet.requireContext(), "SessionDetailActivity", multipleFile, ProductFilesNoOp.INSTANCE, new BriefcaseFileActionListener(sessionDetailBottomSheet), "");
                    // Each error-free response that has files replaces the sheet's actionListener
                    // with this new adapter.
                    sessionDetailBottomSheet.actionListener = filesAdapter;
                    LayoutSheetBinding abstractProfileBinding4 = sessionDetailBottomSheet.binding;
                    abstractProfileBinding4.recyclerOne.setAdapter(filesAdapter);
                    return;
                }
                return;
        }
    }
}
