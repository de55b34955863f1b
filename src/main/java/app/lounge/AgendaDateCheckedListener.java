package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The agenda's date strip: a pressed date button becomes the selection and the agenda is fetched
 * for that date. The AgendaSessionFragment case (kind 1) of app/search/SearchTypeCheckedListener.
 */
public final class AgendaDateCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final AgendaSessionFragment target;

    public AgendaDateCheckedListener(AgendaSessionFragment agendaSessionFragment) {
        this.target = agendaSessionFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AgendaSessionFragment agendaSessionFragment = target;
        try {
            View checkedView = radioGroup.findViewById(checkedId);
            Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
            RadioButton radioButton = (RadioButton) checkedView;
            if (radioButton.isPressed()) {
                // The previous selection is found by selectedRadioId and is unstyled before the
                // new one is styled. A missing view or a null tag throws, which the catch below
                // swallows, so the UI stays as it was.
                View previousView = radioGroup.findViewById(agendaSessionFragment.selectedRadioId);
                Intrinsics.checkNotNullExpressionValue(previousView,
                        "group.findViewById(\n                            selectedRadioBtnId\n                        )");
                agendaSessionFragment.styleRadioButton((RadioButton) previousView, false);
                // Choosing a date turns the live agenda off ("NO") before fetching that date.
                agendaSessionFragment.sendLiveAgenda = "NO";
                agendaSessionFragment.styleRadioButton(radioButton, true);
                agendaSessionFragment.searchQuery = radioButton.getTag().toString();
                agendaSessionFragment.fetchAgenda(radioButton.getTag().toString(), "NO");
            }
        } catch (Exception e) {
            // Failures while switching the selection are ignored.
        }
    }
}
