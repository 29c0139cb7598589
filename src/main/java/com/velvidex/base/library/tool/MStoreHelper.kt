/*
 * Reads the stored flag that marks the game as entered before. It is false when unset.
 */
package com.velvidex.base.library.tool

object MStoreHelper {

    /**
     * 游戏首次进入时写入的标记
     */
    fun isEnterGameBefore(): Boolean {
        return MStore.getBoolean("key_enter_game_before")
    }
}
