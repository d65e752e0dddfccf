/*
 * Holds one light's properties, mostly as strings, with each field mapped to a JSON key, and makes
 * it Parcelable so it can travel in Intents and Bundles. writeToParcel writes the fields in a
 * fixed order, and CREATOR reads them back in that exact order. Any field added or moved must
 * change both sides together.
 */
package dev.pankaj.ylan.data.local.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonName

@Keep
data class Device(
    @JsonName("id")
    val id: String,
    @JsonName("name")
    var name: String,
    @JsonName("host")
    val host: String,
    @JsonName("port")
    val port: Int,
    @JsonName("Location")
    val location: String,
    @JsonName("Server")
    val server: String,
    @JsonName("model")
    val model: String,
    @JsonName("fw_ver")
    val fwVer: String,
    @JsonName("support")
    val support: String,
    @JsonName("power")
    val power: String,
    @JsonName("bright")
    val bright: String,
    @JsonName("color_mode")
    val colorMode: String,
    @JsonName("ct")
    val ct: String,
    @JsonName("rgb")
    val rgb: String,
    @JsonName("hue")
    val hue: String,
    @JsonName("sat")
    val sat: String
) : Parcelable {
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0


    /**
     * The write order here is the contract that createFromParcel depends on: id, name, host, port,
     * then the remaining strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(host)
        // port is the only Int, so it is read with readInt at the fourth position.
        out.writeInt(port)
        out.writeString(location)
        out.writeString(server)
        out.writeString(model)
        out.writeString(fwVer)
        out.writeString(support)
        out.writeString(power)
        out.writeString(bright)
        out.writeString(colorMode)
        out.writeString(ct)
        out.writeString(rgb)
        out.writeString(hue)
        out.writeString(sat)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Device> = object : Parcelable.Creator<Device> {
            override fun createFromParcel(parcel: Parcel): Device {
                // Each readString is asserted non-null, so a null read at any position throws
                // instead of building a Device.
                return Device(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Fills a typed array with nulls, which Android then populates when it unparcels
            // Device arrays.
            override fun newArray(size: Int): Array<Device?> {
                return arrayOfNulls(size)
            }
        }
    }
}
