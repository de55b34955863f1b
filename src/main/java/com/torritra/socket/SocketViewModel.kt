/*
 * Exposes the Socket.IO socket held by the injected SocketConnector to UI code through a
 * ViewModel.
 */
package com.torritra.socket

import androidx.lifecycle.ViewModel
import app.session.SocketConnector
import io.socket.client.Socket

class SocketViewModel(@JvmField val socketRepository: SocketConnector) : ViewModel() {

    fun getSocket(): Socket {
        return socketRepository.getSocket()
    }
}
