/*
 * Holds a WelcomeRepository as its source and exposes no operations.
 */
package app.viewstate

import app.welcome.data.WelcomeRepository

class ContentStore(
    val source: WelcomeRepository
) {

}
