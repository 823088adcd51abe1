/*
 * Records what a VpnService.Builder is told, address by address and app by app, and answers each
 * call with the real builder so chained calls keep working. establish() ends the chain: it
 * publishes this builder in the companion's last and returns a read-write descriptor on a new
 * temporary file. Tests read last after starting the service to check the recorded lists.
 */
package com.network.wdpod.service

import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.File

/**
 * The host's stand-in for the VPN device, for the tests and the start command (not part of the
 * app). VpnService.Builder needs Android's libcore and the system's VPN service, which the JVM
 * lacks: this shadow keeps what StaticService asks for and hands out a temporary file as the
 * interface. Like the device it refuses apps that are not installed and a mix of allowed and
 * disallowed apps.
 */
@Implements(VpnService.Builder::class)
class ShadowVpnServiceBuilder {
    /**
     * Robolectric fills this in with the builder this shadow belongs to, and every recording
     * method returns it so calls can be chained.
     */
    @RealObject
    private lateinit var builder: VpnService.Builder

    val addresses = mutableListOf<String>()
    val routes = mutableListOf<String>()
    val dnsServers = mutableListOf<String>()
    val allowedApplications = mutableListOf<String>()
    val disallowedApplications = mutableListOf<String>()

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder {
        addresses += "$address/$prefixLength"
        return builder
    }

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder {
        routes += "$address/$prefixLength"
        return builder
    }

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder {
        dnsServers += address
        return builder
    }

    @Implementation
    fun addAllowedApplication(packageName: String): VpnService.Builder {
        // This check runs before the package lookup, so mixing the two lists fails even for an
        // installed package.
        if (disallowedApplications.isNotEmpty()) throw UnsupportedOperationException("addDisallowedApplication already called")
        allowedApplications += installed(packageName)
        return builder
    }

    @Implementation
    fun addDisallowedApplication(packageName: String): VpnService.Builder {
        if (allowedApplications.isNotEmpty()) throw UnsupportedOperationException("addAllowedApplication already called")
        disallowedApplications += installed(packageName)
        return builder
    }

    @Implementation
    fun establish(): ParcelFileDescriptor {
        // Set before the file is made, so last points here even if creating the file throws.
        last = this
        // deleteOnExit removes the file when the JVM ends, not when the descriptor closes.
        val device = File.createTempFile("tun", null).apply { deleteOnExit() }
        return ParcelFileDescriptor.open(device, ParcelFileDescriptor.MODE_READ_WRITE)
    }

    // Throws NameNotFoundException for a package the host has not installed.
    private fun installed(packageName: String): String {
        // The result is thrown away; the call is made only for its exception.
        RuntimeEnvironment.getApplication().packageManager.getApplicationInfo(packageName, 0)
        return packageName
    }

    /**
     * Shared by all tests in the JVM, and a test reads it right after its own start, so it sees
     * the builder of that start.
     */
    companion object {
        // The builder of the last interface handed out.
        var last: ShadowVpnServiceBuilder? = null
    }
}
