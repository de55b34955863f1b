package com.torritra.models.profile

/**
 * The e-mail channel's notification settings inside WebSettings (key "EMAIL"). No screen reads its
 * switches, so it carries none.
 */
class EMAIL
