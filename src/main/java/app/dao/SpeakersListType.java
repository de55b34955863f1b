package app.dao;

import app.reflect.GenericTypeToken;

import com.torritra.models.speakers.SpeakersItem;

import java.util.List;

/**
 * Captures the full generic type List<SpeakersItem> so that it survives erasure and can be used at
 * runtime.
 */
public class SpeakersListType extends GenericTypeToken<List<SpeakersItem>> {
}
