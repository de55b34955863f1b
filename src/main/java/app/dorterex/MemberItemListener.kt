/*
 * Supplies ExhibitorUserMeetDialog's member list adapter with its MemberCallback implementation.
 */
package app.dorterex

import app.exhibitor.listeners.DorteRexMemberAdapter

class MemberItemListener(exhibitorDialog: ExhibitorUserMeetDialog) : DorteRexMemberAdapter.MemberCallback{

}
