/*
 * Forwards each CommonResponse emitted for a filter request to the owning fragment's
 * handleFilterResponse, together with the filter type given at construction. All kinds run the
 * same code, so kind only decides which case label is taken.
 */
package app.lounge;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;

public final class TypedResponseObserver implements Observer {
    public final int kind;
    public final AgendaSessionFragment owner;
    /**
     * Passed unchanged with every response, so one observer always reports the same filter type.
     */
    public final String type;

    public TypedResponseObserver(AgendaSessionFragment agendaSessionFragment, String type, int kind) {
        this.kind = kind;
        this.owner = agendaSessionFragment;
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        // Cases 0, 1 and default are identical; whatever the kind, the value must be a
        // CommonResponse, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                AgendaSessionFragment agendaSessionFragment = this.owner;
                String type = this.type;
                CommonResponse commonResponse = (CommonResponse) obj;
                int position = AgendaSessionFragment.DEFAULT_POSITION;
                agendaSessionFragment.handleFilterResponse(type, commonResponse);
                return;
            }
            case 1: {
                AgendaSessionFragment agendaSessionFragment = this.owner;
                String type = this.type;
                CommonResponse commonResponse = (CommonResponse) obj;
                int position = AgendaSessionFragment.DEFAULT_POSITION;
                agendaSessionFragment.handleFilterResponse(type, commonResponse);
                return;
            }
            default: {
                AgendaSessionFragment agendaSessionFragment = this.owner;
                String type = this.type;
                CommonResponse commonResponse = (CommonResponse) obj;
                int position = AgendaSessionFragment.DEFAULT_POSITION;
                agendaSessionFragment.handleFilterResponse(type, commonResponse);
                return;
            }
        }
    }
}
