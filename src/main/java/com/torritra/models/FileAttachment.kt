package com.torritra.models

/**
 * A file attached to a speaker (not in the tree; written from its users, FilesAttachmentAdapter,
 * its menu's BrochureActionListener and app.feed.ClickHandler's attachment case), with only the
 * members they read and set: the stored and shown names, the format and whether the file is in
 * the briefcase ("YES"/"NO").
 */
class FileAttachment(
    var fileName: String? = null,
    var realFileName: String? = null,
    var format: String? = null,
    var isInBrifcase: String? = null
)
