package app.util2

import com.torritra.models.navigate.Profile
import za.a_2 as GenericTypeToken

/**
 * Captures the full generic type Profile so it survives erasure at runtime.
 */
class ProfileType : GenericTypeToken<Profile>() {


}
