package app.dao;

import com.torritra.models.lounge.ChannelUsersItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the generic type List<ChannelUsersItem>, which a raw List class would not carry.
 */
public class ChannelUsersListType extends TypeToken<List<ChannelUsersItem>> {
}
