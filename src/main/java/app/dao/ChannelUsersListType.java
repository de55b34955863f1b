package app.dao;

import com.torritra.models.lounge.ChannelUsersItem;

import java.util.List;

import za.a_2;

/**
 * Gives Gson the generic type List<ChannelUsersItem>, which a raw List class would not carry.
 */
public class ChannelUsersListType extends a_2<List<ChannelUsersItem>> {
}
