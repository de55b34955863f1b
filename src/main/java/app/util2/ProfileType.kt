/*
 * Gson TypeToken for Profile, passed where Gson needs a Type.
 */
package app.util2

import com.torritra.models.navigate.Profile
import com.google.gson.reflect.TypeToken

class ProfileType : TypeToken<Profile>() {


}
