package com.torritra.models.profile

/**
 * The desktop channel's notification settings inside WebSettings (key "DESKTOP"). No screen reads
 * its switches, so it carries none.
 */
class DESKTOP
