package com.torritra.enumeration

/**
 * File formats shown with their own icon; compared with file extensions ignoring case.
 */
enum class FileFormatEnum {
    PDF,
    DOC,
    DOCX,
    XLS,
    XLSX,
    PPT,
    PPTX
}
