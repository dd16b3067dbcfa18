package com.selrorel.module.transmission

/** What an object on the transfer stream stands for. */
enum class FileType { FOLDER, SMS, CONTACTS, AUDIO, VIDEO, PICS }
