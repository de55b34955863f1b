/*
 * Empty ViewModel with no state or behaviour of its own.
 */
package gallery

import androidx.lifecycle.ViewModel

class GalleryViewModelStub : ViewModel() {

}
