/*
 * SQLCipher hook that leaves preKey empty and, once the key is applied, turns on
 * cipher_memory_security for that database.
 */
package app.net

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook

class CipherMemoryHook : SQLiteDatabaseHook {

    override fun preKey(db: SQLiteDatabase?) {}

    override fun postKey(db: SQLiteDatabase?) {
        db?.rawExecSQL("PRAGMA cipher_memory_security = ON")
    }
}
