/*
 * Only keeps a blocked-users source as its repository; it defines no result states or methods.
 */
package app.viewstate

import user.blocking.BlockedUsersSource

class BoothSource  constructor(val repository: BlockedUsersSource)
