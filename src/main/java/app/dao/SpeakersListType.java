package app.dao;

import za.a_2;

import com.torritra.models.speakers.SpeakersItem;

import java.util.List;

/**
 * Captures the full generic type List<SpeakersItem> so that it survives erasure and can be used at
 * runtime.
 */
public class SpeakersListType extends a_2<List<SpeakersItem>> {
}
