/*
 * Rebuilds objects from a Parcel for a fixed set of types, chosen by the integer kind passed to
 * the constructor, so one class can act as the Parcelable.Creator for all of them.
 * createFromParcel reads each type's fields by position, in exactly the order its writer put them,
 * and newArray supplies arrays for the same kind. Some types read part of their data through their
 * own Parcel constructors, and nested types are read through their own CREATOR or class loader.
 * Each branch therefore depends on those readers leaving the cursor where the next read expects
 * it. Any kind outside 0 to 28 falls through to the DistanceItem branch.
 */
package app.parcel2

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

import callback.BinderConstants
import callback.RemoteCallback
import callback.RemoteCallbackProxy

import cn.asus.push.DataBuffer

import com.amap.api.col._2sl.ku
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeRoad
import com.amap.api.services.geocoder.StreetNumber
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.Business
import com.amap.api.services.poisearch.IndoorData
import com.amap.api.services.poisearch.IndoorDataV2
import com.amap.api.services.poisearch.Photo
import com.amap.api.services.poisearch.PoiItemExtension
import com.amap.api.services.poisearch.PoiNavi
import com.amap.api.services.poisearch.SubPoiItem
import com.amap.api.services.poisearch.SubPoiItemV2
import com.amap.api.services.road.Crossroad
import com.amap.api.services.road.Road
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusPathV2
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.BusRouteResultV2
import com.amap.api.services.route.BusStep
import com.amap.api.services.route.BusStepV2
import com.amap.api.services.route.DistanceItem
import com.amap.api.services.route.Doorway
import com.amap.api.services.route.RouteBusLineItem
import com.amap.api.services.route.RouteBusWalkItem
import com.amap.api.services.route.RouteRailwayItem
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.RouteSearchV2
import com.amap.api.services.route.TaxiItem
import com.amap.api.services.route.TaxiItemV2
import com.amap.api.services.routepoisearch.RoutePOIItem
import com.amap.api.services.weather.LocalDayWeatherForecast
import com.amap.api.services.weather.LocalWeatherForecast
import com.amap.api.services.weather.LocalWeatherLive
import com.tencent.mmkv.ParcelableMMKV

import java.util.ArrayList

/**
 * The kind value is fixed for the instance's lifetime, so one creator instance builds at most one
 * type, and the same number must select the same type in both methods.
 */
class MultiParcelCreator(val kind: Int): Parcelable.Creator<Any?> {
    /**
     * Every read advances the parcel's position. Adding, removing or reordering a read in any
     * branch misaligns all later fields of that object and anything after it in the parcel.
     */
    override fun createFromParcel(source: Parcel): Any? {
        return when (kind) {
            0 -> {
                val road = RegeocodeRoad()
                // Reads strings into a and b, a float into c, a string into d, then a LatLonPoint
                // into e.
                road.a = source!!.readString()
                road.b = source!!.readString()
                road.c = source!!.readFloat()
                road.d = source!!.readString()
                // readValue expects the type tag that writeValue puts before the object. The
                // LatLonPoint class loader lets that tag's class be resolved, and a null written
                // value comes back as null.
                road.e = source!!.readValue(LatLonPoint::class.java.classLoader) as LatLonPoint?
                road
            }

            1 -> {
                val number = StreetNumber()
                // Here the point sits third and the float last, unlike kind 0; the order must
                // follow this type's own writer.
                number.a = source!!.readString()
                number.b = source!!.readString()
                number.c = source!!.readValue(LatLonPoint::class.java.classLoader) as LatLonPoint?
                number.d = source!!.readString()
                number.e = source!!.readFloat()
                number
            }

            2 -> {
                val tip = Tip()
                tip.h = ""
                // Strings go into c, e, d and a in that sequence, not alphabetically, so this
                // sequence, not the field letters, defines the layout.
                tip.c = source!!.readString()
                tip.e = source!!.readString()
                tip.d = source!!.readString()
                tip.a = source!!.readString()
                tip.b = source!!.readValue(LatLonPoint::class.java.classLoader) as LatLonPoint?
                tip.f = source!!.readString()
                tip.g = source!!.readString()
                tip.h = source!!.readString()
                tip
            }

            3 -> {
                // The layout is a string, then two file descriptors each read through
                // ParcelFileDescriptor.CREATOR, then a second string.
                val mmapID = source!!.readString()
                val pfd1 =
                        ParcelFileDescriptor.CREATOR.createFromParcel(source)
                val pfd2 =
                        ParcelFileDescriptor.CREATOR.createFromParcel(source)
                val cryptKey = source.readString()

                // If either descriptor is null the branch yields null. The key string has already
                // been consumed, so the parcel position is the same in both outcomes.
                if (pfd1 == null || pfd2 == null) null
                else {
                    // detachFd hands out the raw descriptor numbers and detaches them from the
                    // ParcelFileDescriptor objects, so closing those objects no longer closes
                    // them. Responsibility for the descriptors moves to the ParcelableMMKV built
                    // from them.
                    val mmkv1 = pfd1.detachFd()
                    val mmkv2 = pfd2.detachFd()
                    ParcelableMMKV(mmapID, mmkv1, mmkv2, cryptKey)
                }
            }

            4 -> {
                val business = Business()
                // Ten strings fill a through j in order.
                business.a = source!!.readString()
                business.b = source!!.readString()
                business.c = source!!.readString()
                business.d = source!!.readString()
                business.e = source!!.readString()
                business.f = source!!.readString()
                business.g = source!!.readString()
                business.h = source!!.readString()
                business.i = source!!.readString()
                business.j = source!!.readString()
                business
            }

            5 -> {
                val indoorData = IndoorData()
                // A string, an int and a string, with the int in the middle.
                indoorData.a = source!!.readString()
                indoorData.b = source!!.readInt()
                indoorData.c = source!!.readString()
                indoorData
            }

            6 -> {
                val data = IndoorDataV2()
                // readBooleanArray reads a stored length and throws when it differs from the
                // target array's size, so the writer must have stored a one-element boolean array
                // here. Its single value becomes a.
                data.a = BooleanArray(1).also { source!!.readBooleanArray(it) }[0]
                data.b = source!!.readString()
                data.c = source!!.readInt()
                data.d = source!!.readString()
                data
            }

            7 -> {
                val photo = Photo()
                // Two strings only.
                photo.a = source!!.readString()
                photo.b = source!!.readString()
                photo
            }

            8 -> {
                val extension = PoiItemExtension()
                // Two strings, a then b.
                extension.a = source!!.readString()
                extension.b = source!!.readString()
                extension
            }

            9 -> {
                val navi = PoiNavi()
                navi.a = source!!.readString()
                // Both points use readValue, so each carries its own type tag and either may come
                // back null.
                navi.b = source!!.readValue(LatLonPoint::class.java.classLoader) as LatLonPoint?
                navi.c = source!!.readValue(LatLonPoint::class.java.classLoader) as LatLonPoint?
                navi.d = source!!.readString()
                navi
            }

            10 -> {
                val item = SubPoiItem()
                item.a = source!!.readString()
                item.b = source!!.readString()
                item.c = source!!.readString()
                // The only int of this type sits fourth, after the three leading strings and
                // before the point.
                item.d = source!!.readInt()
                item.e = source!!.readValue(LatLonPoint::class.java.classLoader) as LatLonPoint?
                item.f = source!!.readString()
                item.g = source!!.readString()
                item
            }

            11 -> {
                val item = SubPoiItemV2()
                item.a = source!!.readString()
                item.b = source!!.readString()
                // The point is read with readValue as in kind 10, but this type has no int field.
                item.c = source!!.readValue(LatLonPoint::class.java.classLoader) as LatLonPoint?
                item.d = source!!.readString()
                item.e = source!!.readString()
                item.f = source!!.readString()
                item
            }

            12 -> {
                // Crossroad(source) first consumes its own leading fields from this same parcel.
                // The reads below, g through l, start wherever that constructor leaves the cursor.
                val crossroad = Crossroad(source)
                crossroad.g = source!!.readFloat()
                crossroad.h = source!!.readString()
                crossroad.i = source!!.readString()
                crossroad.j = source!!.readString()
                crossroad.k = source!!.readString()
                crossroad.l = source!!.readString()
                crossroad
            }

            // Road's constructor reads the whole object itself; nothing else is read here.
            13 -> Road(source)

            14 -> {
                val rp = RoutePOIItem()
                rp.a = source!!.readString()
                rp.b = source!!.readString()
                // Unlike the readValue points elsewhere, this point is read with readParcelable,
                // which expects the class name written by writeParcelable. The two formats cannot
                // be swapped for each other.
                rp.c =
                        source!!.readParcelable<LatLonPoint>(LatLonPoint::class.java.classLoader)
                rp.d = source!!.readFloat()
                rp.e = source!!.readFloat()
                rp.f = source!!.readString()
                rp
            }

            15 -> {
                val forecast = LocalDayWeatherForecast()
                // Ten strings fill a through j in order.
                forecast.a = source!!.readString()
                forecast.b = source!!.readString()
                forecast.c = source!!.readString()
                forecast.d = source!!.readString()
                forecast.e = source!!.readString()
                forecast.f = source!!.readString()
                forecast.g = source!!.readString()
                forecast.h = source!!.readString()
                forecast.i = source!!.readString()
                forecast.j = source!!.readString()
                forecast
            }

            16 -> {
                val lw = LocalWeatherForecast()
                lw.e = ArrayList()
                lw.a = source!!.readString()
                lw.b = source!!.readString()
                lw.c = source!!.readString()
                lw.d = source!!.readString()
                // readArrayList reads an element count, then each element as a tagged value, and
                // resolves classes through the given loader. It yields null when a null list was
                // written.
                lw.e = source!!.readArrayList(LocalWeatherForecast::class.java.classLoader)
                lw
            }

            17 -> {
                val live = LocalWeatherLive()
                // Nine strings, a through i.
                live.a = source!!.readString()
                live.b = source!!.readString()
                live.c = source!!.readString()
                live.d = source!!.readString()
                live.e = source!!.readString()
                live.f = source!!.readString()
                live.g = source!!.readString()
                live.h = source!!.readString()
                live.i = source!!.readString()
                live
            }

            // ActivityResult reads itself from the parcel through its own constructor.
            18 -> ActivityResult(source)

            19 -> {
                // The sender is asserted non-null, so a parcel holding a null sender fails here
                // with a NullPointerException. A null request Intent is passed on as it is.
                val sender = source!!.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val request = source!!.readParcelable<Intent>(Intent::class.java.classLoader)
                // flagsMask is read before flagsValues; swapping the reads would silently exchange
                // the two values.
                val flagsMask = source!!.readInt()
                val flagsValues = source!!.readInt()
                IntentSenderRequest(sender, request, flagsMask, flagsValues)
            }

            20 -> {
                val receiver = ResultReceiver()
                // The binder becomes a callback in the usual interface-stub manner: a local binder
                // gives its in-process object directly, and any other binder is wrapped in a
                // RemoteCallbackProxy that holds it.
                val binder = source!!.readStrongBinder()
                val code = BinderConstants.code
                if (binder != null) {
                    // queryLocalInterface returns non-null only when the binder lives in this
                    // process and was registered under RemoteCallback.DESCRIPTOR.
                    val iin = binder.queryLocalInterface(RemoteCallback.DESCRIPTOR)
                    if (iin != null && iin is RemoteCallback) receiver.a = iin
                    else {
                        val proxy = RemoteCallbackProxy()
                        receiver.a = proxy
                        proxy.remote = binder
                    }
                } else receiver.a = null
                receiver
            }

            21 -> {
                val buffer = DataBuffer()
                // A string, then a Bundle read with readBundle.
                buffer.a = source!!.readString()
                buffer.b = source!!.readBundle()
                buffer
            }

            22 -> {
                val entry = ku()
                // Five strings fill e, f, g, h and j, then four longs fill a through d, and a
                // final string fills i. This interleaving must match the writer exactly.
                entry.e = source!!.readString()
                entry.f = source!!.readString()
                entry.g = source!!.readString()
                entry.h = source!!.readString()
                entry.j = source!!.readString()
                entry.a = source!!.readLong()
                entry.b = source!!.readLong()
                entry.c = source!!.readLong()
                entry.d = source!!.readLong()
                entry.i = source!!.readString()
                entry
            }

            23 -> {
                // BusPath(source) reads its leading fields first. This branch then reads a float,
                // a one-element boolean array, two floats and a typed list of steps.
                val busPath = BusPath(source)
                busPath.h = ArrayList()
                busPath.d = source!!.readFloat()
                busPath.e = BooleanArray(1).also { source!!.readBooleanArray(it) }[0]
                busPath.f = source!!.readFloat()
                busPath.g = source!!.readFloat()
                // createTypedArrayList reads a count, then for each element a presence marker and,
                // if present, the element via BusStep.CREATOR. A count of -1 yields null.
                busPath.h = source!!.createTypedArrayList(BusStep.CREATOR)
                busPath
            }

            24 -> {
                // Same layout as kind 23, with the steps built by BusStepV2.CREATOR.
                val bp = BusPathV2(source)
                bp.h = ArrayList()
                bp.d = source!!.readFloat()
                bp.e = BooleanArray(1).also { source!!.readBooleanArray(it) }[0]
                bp.f = source!!.readFloat()
                bp.g = source!!.readFloat()
                bp.h = source!!.createTypedArrayList(BusStepV2.CREATOR)
                bp
            }

            25 -> {
                // After the constructor's own reads come a float, a typed list of paths and the
                // query as a Parcelable.
                val br = BusRouteResult(source)
                br.d = ArrayList()
                br.c = source!!.readFloat()
                br.d = source!!.createTypedArrayList(BusPath.CREATOR)
                br.e = source!!.readParcelable<RouteSearch.BusRouteQuery>(RouteSearch.BusRouteQuery::class.java.classLoader)
                br
            }

            26 -> {
                // Same layout as kind 25, plus one trailing float read into f.
                val bv2 = BusRouteResultV2(source)
                bv2.d = ArrayList()
                bv2.c = source!!.readFloat()
                bv2.d = source!!.createTypedArrayList(BusPathV2.CREATOR)
                bv2.e = source!!.readParcelable<RouteSearchV2.BusRouteQuery>(RouteSearchV2.BusRouteQuery::class.java.classLoader)
                bv2.f = source!!.readFloat()
                bv2
            }

            27 -> {
                // Every part after the line list is read with readParcelable, so each may be null
                // if null was written. The two Doorway reads fill c and then d.
                val bus = BusStep()
                bus.b = ArrayList()
                bus.a = source!!.readParcelable<RouteBusWalkItem>(RouteBusWalkItem::class.java.classLoader)
                bus.b = source!!.createTypedArrayList(RouteBusLineItem.CREATOR)
                bus.c = source!!.readParcelable<Doorway>(Doorway::class.java.classLoader)
                bus.d = source!!.readParcelable<Doorway>(Doorway::class.java.classLoader)
                bus.e = source!!.readParcelable<RouteRailwayItem>(RouteRailwayItem::class.java.classLoader)
                bus.f = source!!.readParcelable<TaxiItem>(TaxiItem::class.java.classLoader)
                bus
            }

            28 -> {
                // Same layout as kind 27; only the final item is read as TaxiItemV2.
                val v2 = BusStepV2()
                v2.b = ArrayList()
                v2.a = source!!.readParcelable<RouteBusWalkItem>(RouteBusWalkItem::class.java.classLoader)
                v2.b = source!!.createTypedArrayList(RouteBusLineItem.CREATOR)
                v2.c = source!!.readParcelable<Doorway>(Doorway::class.java.classLoader)
                v2.d = source!!.readParcelable<Doorway>(Doorway::class.java.classLoader)
                v2.e = source!!.readParcelable<RouteRailwayItem>(RouteRailwayItem::class.java.classLoader)
                v2.f = source!!.readParcelable<TaxiItemV2>(TaxiItem::class.java.classLoader)
                v2
            }

            else -> {
                val di = DistanceItem()
                di.a = 1
                di.b = 1
                di.c = 0.0f
                di.d = 0.0f
                // Two ints, two floats, a string and a final int. Any kind not matched above,
                // including negative values, lands here.
                di.a = source!!.readInt()
                di.b = source!!.readInt()
                di.c = source!!.readFloat()
                di.d = source!!.readFloat()
                di.e = source!!.readString()
                di.f = source!!.readInt()
                di
            }
        }
    }

    /**
     * Returns an array of size null slots typed for the class that createFromParcel builds for the
     * same kind.
     */
    override fun newArray(size: Int): Array<out Any?>? {
        return when (kind) {
            0 -> {
                null
            }

            1 -> {
                null
            }

            2 -> {
                null
            }

            3 -> {
                arrayOfNulls<ParcelableMMKV>(size)
            }

            4 -> {
                arrayOfNulls<Business>(size)
            }

            5 -> {
                arrayOfNulls<IndoorData>(size)
            }

            6 -> {
                arrayOfNulls<IndoorDataV2>(size)
            }

            7 -> {
                null
            }

            8 -> {
                arrayOfNulls<PoiItemExtension>(size)
            }

            9 -> {
                null
            }

            10 -> {
                null
            }

            11 -> {
                null
            }

            12 -> {
                null
            }

            13 -> {
                null
            }

            14 -> {
                arrayOfNulls<RoutePOIItem>(size)
            }

            15 -> {
                null
            }

            16 -> {
                null
            }

            17 -> {
                null
            }

            18 -> {
                arrayOfNulls<ActivityResult>(size)
            }

            19 -> {
                arrayOfNulls<IntentSenderRequest>(size)
            }

            20 -> {
                arrayOfNulls<ResultReceiver>(size)
            }

            21 -> {
                arrayOfNulls<DataBuffer>(size)
            }

            22 -> {
                arrayOfNulls<ku>(size)
            }

            23 -> {
                null
            }

            24 -> {
                null
            }

            25 -> {
                arrayOfNulls<BusRouteResult>(size)
            }

            26 -> {
                arrayOfNulls<BusRouteResultV2>(size)
            }

            27 -> {
                null
            }

            28 -> {
                null
            }

            else -> {
                // The fallback kind uses DistanceItem arrays, matching the fallback branch of
                // createFromParcel.
                arrayOfNulls<DistanceItem>(size)
            }
        }
    }
}
