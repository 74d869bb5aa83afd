package androidx.fragment.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A DialogFragment that may be shown or dismissed after its host saved its state (e.g. from a
 * callback arriving while the app is in the background), where DialogFragment would throw.
 */
public class FixedDialogFragment extends DialogFragment {

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // After the host has saved its state, a plain commit throws. The dialog is added allowing
        // state loss instead, so this transaction may be lost if the state is later restored.
        if (manager.isStateSaved()) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } else {
            super.show(manager, tag);
        }
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        // Same as show, but the add runs at once instead of being queued.
        if (manager.isStateSaved()) {
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        } else {
            super.showNow(manager, tag);
        }
    }

    @Override
    public void dismiss() {
        // Dismissing after the state was saved takes the state-loss path rather than throwing.
        if (isStateSaved()) {
            dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }
}
