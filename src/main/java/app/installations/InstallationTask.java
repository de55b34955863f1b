/*
 * Runnable that either forwards to installations.b(forceRefresh) or runs a read-update-write cycle
 * on a b_2 entry. The entry is read, and later written, through field c while both the a_2.m
 * monitor and a cross-process lock named generatefid.lock are held. The update step in between
 * runs with neither lock held. After the write, listeners in k hear of a changed b value and field
 * j may be set. The outcome then goes to k() as an exception or to l() as the updated entry.
 */
package app.installations;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.a_2;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.b_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import core.AppContext;
import listeners.IdChangeListener;
import lock.ProcessLock;

public final class InstallationTask implements Runnable {
    /**
     * 0 selects the forward to b(), and any other value runs the full cycle.
     */
    public final int kind;
    public final a_2 installations;
    public final boolean forceRefresh;

    public InstallationTask(a_2 installations, boolean forceRefresh, int kind) {
        this.kind = kind;
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.installations.b(this.forceRefresh);
                break;
            default:
                a_2 firebaseInstallations = this.installations;
                boolean forceRefresh = this.forceRefresh;
                Objects.requireNonNull(firebaseInstallations);
                b_2 entry;
                // ensureActive runs before the lock is taken. The finally block releases the
                // process lock even if the read throws, and a null lock is skipped.
                synchronized (a_2.m) {
                    AppContext appContext = firebaseInstallations.a;
                    appContext.ensureActive();
                    ProcessLock lock = ProcessLock.acquire(appContext.applicationContext, "generatefid.lock");
                    try {
                        entry = firebaseInstallations.c.b();
                    } finally {
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                b_2 updatedEntry;
                try {
                    // Entries with h() true or with status UNREGISTERED always go to j(). Other
                    // entries go to c() only when forced or when d.needsRefresh(entry) is true;
                    // otherwise the task ends without writing anything.
                    if (entry.h() || ((com.google.firebase.installations.local.a_2) entry).c_4 == PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                        updatedEntry = firebaseInstallations.j(entry);
                    } else {
                        if (!forceRefresh && !firebaseInstallations.d.needsRefresh(entry)) {
                            return;
                        }
                        updatedEntry = firebaseInstallations.c(entry);
                    }
                } catch (FirebaseInstallationsException e) {
                    firebaseInstallations.k(e);
                    return;
                }
                synchronized (a_2.m) {
                    AppContext appContext2 = firebaseInstallations.a;
                    appContext2.ensureActive();
                    ProcessLock lock2 = ProcessLock.acquire(appContext2.applicationContext, "generatefid.lock");
                    try {
                        firebaseInstallations.c.a(updatedEntry);
                    } finally {
                        if (lock2 != null) {
                            lock2.release();
                        }
                    }
                }
                synchronized (firebaseInstallations) {
                    // Listeners are called only when at least one is registered and the b value
                    // differs between the old and the new entry.
                    if (firebaseInstallations.k.size() != 0 && !((com.google.firebase.installations.local.a_2) entry).b.equals(((com.google.firebase.installations.local.a_2) updatedEntry).b)) {
                        Iterator<IdChangeListener> it = firebaseInstallations.k.iterator();
                        while (it.hasNext()) {
                            it.next().onIdChanged(((com.google.firebase.installations.local.a_2) updatedEntry).b);
                        }
                    }
                }
                if (updatedEntry.j()) {
                    String id = ((com.google.firebase.installations.local.a_2) updatedEntry).b;
                    synchronized (firebaseInstallations) {
                        firebaseInstallations.j = id;
                    }
                }
                // Exactly one outcome is delivered, and h() is checked first: h() or i() sends an
                // exception to k(), and otherwise the entry goes to l().
                if (updatedEntry.h()) {
                    firebaseInstallations.k(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                } else if (updatedEntry.i()) {
                    firebaseInstallations.k(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    firebaseInstallations.l(updatedEntry);
                }
                break;
        }
    }
}
