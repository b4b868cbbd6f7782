/*
 * Rebuilds route-search objects from an Android Parcel. One creator class serves many types: the
 * int passed to the constructor picks which object createFromParcel builds and which array
 * newArray allocates. Values come out of a Parcel strictly in the order they were written, so each
 * case's reads must mirror the matching writer field by field, and any drift shifts every later
 * read. Some cases pass the parcel to the type's own constructor first and then read the remaining
 * fields here, so the two parts consume one stream in turn.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;

/**
 * An instance stays bound to one type code for its whole life, since the code is final and set
 * only in the constructor.
 */
public final class RouteParcelCreator implements Parcelable.Creator {
    /**
     * Type code selecting a case in both methods; valid codes run from 0 to 28, and any other
     * value, negatives included, falls through to the RouteSearch$FromAndTo default.
     */
    public final int type;

    public RouteParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Builds a fresh object for the current type code and fills it by reading from the parcel's
     * current position. The parcel is left just past the last field read, so an enclosing creator
     * can go on with its own next field.
     */
    public final Object createFromParcel(Parcel parcel) {
        Object obj;

        switch (this.type) {
            case 0:
                DistanceResult distanceResult = new DistanceResult();
                distanceResult.a = null;
                // createTypedArrayList reads a length and then that many items through
                // DistanceItem.CREATOR; a written length of -1 yields null rather than an empty
                // list.
                distanceResult.a = parcel.createTypedArrayList(DistanceItem.CREATOR);
                return distanceResult;

            case 1:
                DistanceSearch$DistanceQuery distanceQuery = new DistanceSearch$DistanceQuery();
                distanceQuery.a = 1;
                distanceQuery.b = new ArrayList();
                distanceQuery.d = "base";
                distanceQuery.e = 4;
                // The defaults set just above are all overwritten by these reads, which must
                // arrive as int, point list, single point, string, int.
                distanceQuery.a = parcel.readInt();
                distanceQuery.b = parcel.createTypedArrayList(LatLonPoint.CREATOR);
                // readParcelable uses the given class loader to instantiate the class recorded in
                // the parcel, and returns null when a null was written.
                distanceQuery.c = parcel.readParcelable(LatLonPoint.class.getClassLoader());
                distanceQuery.d = parcel.readString();
                distanceQuery.e = parcel.readInt();
                return distanceQuery;

            case 2:
                District district = new District();
                district.a = parcel.readString();
                district.b = parcel.readString();
                return district;

            case 3:
                Doorway doorway = new Doorway();
                doorway.a = parcel.readString();
                doorway.b = parcel.readParcelable(LatLonPoint.class.getClassLoader());
                return doorway;

            case 4:
                // The constructor receives the parcel first; the fields below are read afterwards,
                // so the writer must emit them after whatever that constructor consumes.
                obj = new DrivePath(parcel);
                ((DrivePath) obj).h = new ArrayList();
                ((DrivePath) obj).d = parcel.readString();
                ((DrivePath) obj).e = parcel.readFloat();
                ((DrivePath) obj).f = parcel.readFloat();
                ((DrivePath) obj).h = parcel.createTypedArrayList(DriveStep.CREATOR);
                ((DrivePath) obj).g = parcel.readInt();
                // Breaks rather than returning, so the shared return at the end of the method
                // hands back obj.
                break;

            case 5:
                obj = new DrivePathV2(parcel);
                ((DrivePathV2) obj).d = new ArrayList();
                new ArrayList();
                parcel.readString();
                ((DrivePathV2) obj).d = parcel.createTypedArrayList(DriveStepV2.CREATOR);
                break;

            case 6:
                DrivePlanPath drivePlanPath = new DrivePlanPath();
                drivePlanPath.c = new ArrayList();
                drivePlanPath.a = parcel.readFloat();
                drivePlanPath.b = parcel.readInt();
                drivePlanPath.c = parcel.createTypedArrayList(DrivePlanStep.CREATOR);
                return drivePlanPath;

            case 7:
                // The boolean travels as an int, where only 1 means true; 0 or any other value
                // gives false.
                obj = new DrivePlanStep();
                ((DrivePlanStep) obj).e = new ArrayList();
                ((DrivePlanStep) obj).a = parcel.readString();
                ((DrivePlanStep) obj).b = parcel.readString();
                ((DrivePlanStep) obj).c = parcel.readFloat();
                ((DrivePlanStep) obj).d = (parcel.readInt() == 1);
                ((DrivePlanStep) obj).c = parcel.readFloat();
                ((DrivePlanStep) obj).e = parcel.createTypedArrayList(LatLonPoint.CREATOR);
                break;

            case 8:
                // After the constructor's share, reads the list of plan paths, then the list of
                // time entries, then the query object, each nested item decoded by its own class's
                // CREATOR.
                obj = new DriveRoutePlanResult(parcel);
                ((DriveRoutePlanResult) obj).c = new ArrayList();
                ((DriveRoutePlanResult) obj).d = new ArrayList();
                ((DriveRoutePlanResult) obj).c = parcel.createTypedArrayList(DrivePlanPath.CREATOR);
                ((DriveRoutePlanResult) obj).d = parcel.createTypedArrayList(TimeInfo.CREATOR);
                ((DriveRoutePlanResult) obj).e = parcel.readParcelable(RouteSearch$DrivePlanQuery.class.getClassLoader());
                break;

            case 9:
                // Reads a float, then the path list, then the query object, in that fixed order.
                obj = new DriveRouteResult(parcel);
                ((DriveRouteResult) obj).d = new ArrayList();
                ((DriveRouteResult) obj).c = parcel.readFloat();
                ((DriveRouteResult) obj).d = parcel.createTypedArrayList(DrivePath.CREATOR);
                ((DriveRouteResult) obj).e = parcel.readParcelable(RouteSearch$DriveRouteQuery.class.getClassLoader());
                break;

            case 10:
                // Same three-step layout as the case above, but with DrivePathV2 items and a
                // RouteSearchV2 query class loader.
                obj = new DriveRouteResultV2(parcel);
                ((DriveRouteResultV2) obj).d = new ArrayList();
                ((DriveRouteResultV2) obj).c = parcel.readFloat();
                ((DriveRouteResultV2) obj).d = parcel.createTypedArrayList(DrivePathV2.CREATOR);
                ((DriveRouteResultV2) obj).e = parcel.readParcelable(RouteSearchV2$DriveRouteQuery.class.getClassLoader());
                break;

            case 11:
                // Reads thirteen fields in a fixed mix of strings, floats and three typed lists.
                // The lists start empty but end as whatever the parcel holds, which can be null.
                obj = new DriveStep();
                ((DriveStep) obj).i = new ArrayList();
                ((DriveStep) obj).l = new ArrayList();
                ((DriveStep) obj).m = new ArrayList();
                ((DriveStep) obj).a = parcel.readString();
                ((DriveStep) obj).b = parcel.readString();
                ((DriveStep) obj).c = parcel.readString();
                ((DriveStep) obj).d = parcel.readFloat();
                ((DriveStep) obj).e = parcel.readFloat();
                ((DriveStep) obj).f = parcel.readFloat();
                ((DriveStep) obj).g = parcel.readString();
                ((DriveStep) obj).h = parcel.readFloat();
                ((DriveStep) obj).i = parcel.createTypedArrayList(LatLonPoint.CREATOR);
                ((DriveStep) obj).j = parcel.readString();
                ((DriveStep) obj).k = parcel.readString();
                ((DriveStep) obj).l = parcel.createTypedArrayList(RouteSearchCity.CREATOR);
                ((DriveStep) obj).m = parcel.createTypedArrayList(TMC.CREATOR);
                break;

            case 12:
                // Three strings come first, then three typed lists: points, cities, then TMC
                // entries.
                obj = new DriveStepV2();
                ((DriveStepV2) obj).d = new ArrayList();
                ((DriveStepV2) obj).e = new ArrayList();
                ((DriveStepV2) obj).f = new ArrayList();
                ((DriveStepV2) obj).a = parcel.readString();
                ((DriveStepV2) obj).b = parcel.readString();
                ((DriveStepV2) obj).c = parcel.readString();
                ((DriveStepV2) obj).d = parcel.createTypedArrayList(LatLonPoint.CREATOR);
                ((DriveStepV2) obj).e = parcel.createTypedArrayList(RouteSearchCity.CREATOR);
                ((DriveStepV2) obj).f = parcel.createTypedArrayList(TMC.CREATOR);
                break;

            case 13:
                // Path, Railway, RoutePlanResult and RouteResult are rebuilt from their parcel
                // constructors alone, with nothing more read here.
                obj = new Path(parcel);
                break;

            case 14:
                obj = new Railway(parcel);
                break;

            case 15:
                RailwaySpace railwaySpace = new RailwaySpace();
                railwaySpace.a = parcel.readString();
                railwaySpace.b = parcel.readFloat();
                return railwaySpace;

            case 16:
                // Both flags start false before the reads; each field is then filled in exactly
                // the order below.
                RailwayStationItem railwayStationItem = new RailwayStationItem();
                railwayStationItem.f = false;
                railwayStationItem.g = false;
                railwayStationItem.a = parcel.readString();
                railwayStationItem.b = parcel.readString();
                railwayStationItem.c = parcel.readParcelable(LatLonPoint.class.getClassLoader());
                railwayStationItem.d = parcel.readString();
                railwayStationItem.e = parcel.readString();
                boolean[] arrayOfBoolean = new boolean[2];

                // readBooleanArray throws unless the written array length equals this array's
                // length of two, so the writer must send exactly two flags: the first goes to f,
                // the second to g.
                parcel.readBooleanArray(arrayOfBoolean);
                railwayStationItem.f = arrayOfBoolean[0];
                railwayStationItem.g = arrayOfBoolean[1];
                // The float is read only after the flag array, so the writer must place it last.
                railwayStationItem.h = parcel.readFloat();
                return railwayStationItem;

            case 17:
                obj = new RidePath(parcel);
                ((RidePath) obj).d = new ArrayList();
                ((RidePath) obj).d = parcel.createTypedArrayList(RideStep.CREATOR);
                break;

            case 18:
                // After the constructor's share, reads the path list, then the query object.
                obj = new RideRouteResult(parcel);
                ((RideRouteResult) obj).c = new ArrayList();
                ((RideRouteResult) obj).c = parcel.createTypedArrayList(RidePath.CREATOR);
                ((RideRouteResult) obj).d = parcel.readParcelable(RouteSearch$RideRouteQuery.class.getClassLoader());
                break;

            case 19:
                // Reads a RidePath list and a RouteSearch$RideRouteQuery, the same layout as the
                // case above.
                obj = new RideRouteResultV2(parcel);
                ((RideRouteResultV2) obj).c = new ArrayList();
                ((RideRouteResultV2) obj).c = parcel.createTypedArrayList(RidePath.CREATOR);
                ((RideRouteResultV2) obj).d = parcel.readParcelable(RouteSearch$RideRouteQuery.class.getClassLoader());
                break;

            case 20:
                // Three strings, two floats, a point list, then two more strings, in this order.
                obj = new RideStep();
                ((RideStep) obj).f = new ArrayList();
                ((RideStep) obj).a = parcel.readString();
                ((RideStep) obj).b = parcel.readString();
                ((RideStep) obj).c = parcel.readString();
                ((RideStep) obj).d = parcel.readFloat();
                ((RideStep) obj).e = parcel.readFloat();
                ((RideStep) obj).f = parcel.createTypedArrayList(LatLonPoint.CREATOR);
                ((RideStep) obj).g = parcel.readString();
                ((RideStep) obj).h = parcel.readString();
                break;

            case 21:
                // Two single stations come before the point list, then an int and a station list,
                // with a float last.
                obj = new RouteBusLineItem(parcel);
                ((RouteBusLineItem) obj).r = new ArrayList();
                ((RouteBusLineItem) obj).t = new ArrayList();
                ((RouteBusLineItem) obj).p = parcel.readParcelable(BusStationItem.class.getClassLoader());
                ((RouteBusLineItem) obj).q = parcel.readParcelable(BusStationItem.class.getClassLoader());
                ((RouteBusLineItem) obj).r = parcel.createTypedArrayList(LatLonPoint.CREATOR);
                ((RouteBusLineItem) obj).s = parcel.readInt();
                ((RouteBusLineItem) obj).t = parcel.createTypedArrayList(BusStationItem.CREATOR);
                ((RouteBusLineItem) obj).u = parcel.readFloat();
                break;

            case 22:
                // Only two points are read here, after whatever the constructor consumes.
                obj = new RouteBusWalkItem(parcel);
                ((RouteBusWalkItem) obj).e = parcel.readParcelable(LatLonPoint.class.getClassLoader());
                ((RouteBusWalkItem) obj).f = parcel.readParcelable(LatLonPoint.class.getClassLoader());
                break;

            case 23:
                return new RoutePlanResult(parcel);

            case 24:
                // After the constructor's share, reads two strings, a float, a string, two single
                // station items, then three typed lists in turn.
                obj = new RouteRailwayItem(parcel);
                ((RouteRailwayItem) obj).i = new ArrayList();
                ((RouteRailwayItem) obj).j = new ArrayList();
                ((RouteRailwayItem) obj).k = new ArrayList();
                ((RouteRailwayItem) obj).c = parcel.readString();
                ((RouteRailwayItem) obj).d = parcel.readString();
                ((RouteRailwayItem) obj).e = parcel.readFloat();
                ((RouteRailwayItem) obj).f = parcel.readString();
                ((RouteRailwayItem) obj).g = parcel.readParcelable(RailwayStationItem.class.getClassLoader());
                ((RouteRailwayItem) obj).h = parcel.readParcelable(RailwayStationItem.class.getClassLoader());
                ((RouteRailwayItem) obj).i = parcel.createTypedArrayList(RailwayStationItem.CREATOR);
                ((RouteRailwayItem) obj).j = parcel.createTypedArrayList(Railway.CREATOR);
                ((RouteRailwayItem) obj).k = parcel.createTypedArrayList(RailwaySpace.CREATOR);
                break;

            case 25:
                return new RouteResult(parcel);

            case 26:
                // The int for e is read before the string for d, so the writer must emit them in
                // that same order.
                obj = new RouteSearch$BusRouteQuery();
                ((RouteSearch$BusRouteQuery) obj).f = "base";
                ((RouteSearch$BusRouteQuery) obj).a = (RouteSearch$FromAndTo) parcel.readParcelable(RouteSearch$FromAndTo.class.getClassLoader());
                ((RouteSearch$BusRouteQuery) obj).b = parcel.readInt();
                ((RouteSearch$BusRouteQuery) obj).c = parcel.readString();
                ((RouteSearch$BusRouteQuery) obj).e = parcel.readInt();
                ((RouteSearch$BusRouteQuery) obj).d = parcel.readString();
                ((RouteSearch$BusRouteQuery) obj).f = parcel.readString();
                break;

            case 27:
                // The defaults set here are all overwritten by the five ints read below; the
                // FromAndTo value and the string come first.
                obj = new RouteSearch$DrivePlanQuery();
                ((RouteSearch$DrivePlanQuery) obj).c = 1;
                ((RouteSearch$DrivePlanQuery) obj).d = 0;
                ((RouteSearch$DrivePlanQuery) obj).e = 0;
                ((RouteSearch$DrivePlanQuery) obj).f = 0;
                ((RouteSearch$DrivePlanQuery) obj).g = 48;
                ((RouteSearch$DrivePlanQuery) obj).a = (RouteSearch$FromAndTo) parcel.readParcelable(RouteSearch$FromAndTo.class.getClassLoader());
                ((RouteSearch$DrivePlanQuery) obj).b = parcel.readString();
                ((RouteSearch$DrivePlanQuery) obj).c = parcel.readInt();
                ((RouteSearch$DrivePlanQuery) obj).d = parcel.readInt();
                ((RouteSearch$DrivePlanQuery) obj).e = parcel.readInt();
                ((RouteSearch$DrivePlanQuery) obj).f = parcel.readInt();
                ((RouteSearch$DrivePlanQuery) obj).g = parcel.readInt();
                break;

            case 28:
                // The defaults for f, g, h and i are replaced later by parcel reads, so they do
                // not survive a normal read.
                obj = new RouteSearch$DriveRouteQuery();
                ((RouteSearch$DriveRouteQuery) obj).f = true;
                ((RouteSearch$DriveRouteQuery) obj).g = 0;
                ((RouteSearch$DriveRouteQuery) obj).h = null;
                ((RouteSearch$DriveRouteQuery) obj).i = "base";
                ((RouteSearch$DriveRouteQuery) obj).a = (RouteSearch$FromAndTo) parcel.readParcelable(RouteSearch$FromAndTo.class.getClassLoader());
                ((RouteSearch$DriveRouteQuery) obj).b = parcel.readInt();
                ((RouteSearch$DriveRouteQuery) obj).c = parcel.createTypedArrayList(LatLonPoint.CREATOR);
                // Count of nested point lists. Zero leaves d null instead of empty; a negative
                // count gives an empty list, since it is non-zero but the loop runs no times. For
                // j = 2, a list is created and two typed point lists are read into it in order.
                int j = parcel.readInt();
                if (j == 0)
                    ((RouteSearch$DriveRouteQuery) obj).d = null;
                else
                    ((RouteSearch$DriveRouteQuery) obj).d = new ArrayList();

                // Each pass reads one complete typed list, so the count must match how many lists
                // were written or the later fields shift.
                for (int k = 0; k < j; ++k)
                    ((RouteSearch$DriveRouteQuery) obj).d.add(parcel.createTypedArrayList(LatLonPoint.CREATOR));

                ((RouteSearch$DriveRouteQuery) obj).e = parcel.readString();
                ((RouteSearch$DriveRouteQuery) obj).f = (parcel.readInt() == 1);
                ((RouteSearch$DriveRouteQuery) obj).g = parcel.readInt();
                ((RouteSearch$DriveRouteQuery) obj).h = parcel.readString();
                ((RouteSearch$DriveRouteQuery) obj).i = parcel.readString();
                break;

            default:
                // Reached for any code not listed above; reads two points and then four strings.
                obj = new RouteSearch$FromAndTo();
                ((RouteSearch$FromAndTo) obj).a = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
                ((RouteSearch$FromAndTo) obj).b = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
                ((RouteSearch$FromAndTo) obj).c = parcel.readString();
                ((RouteSearch$FromAndTo) obj).d = parcel.readString();
                ((RouteSearch$FromAndTo) obj).e = parcel.readString();
                ((RouteSearch$FromAndTo) obj).f = parcel.readString();
        }

        // Shared exit for every case that breaks instead of returning.
        return obj;
    }

    /**
     * Allocates a typed array of length i for the current type code, for use when Parcel rebuilds
     * arrays of these objects. Codes with no case of their own fall to the RouteSearch$FromAndTo
     * array at the end, matching the default in createFromParcel.
     */
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new DistanceResult[i];

            case 1:
                return new DistanceSearch$DistanceQuery[i];

            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return null;

            case 8:
                return new DriveRoutePlanResult[i];

            case 9:
                return new DriveRouteResult[i];

            case 10:
                return new DriveRouteResultV2[i];

            case 11:
            case 12:
            case 13:
                return null;

            case 14:
                return new Railway[i];

            case 15:
                return new RailwaySpace[i];

            case 16:
                return new RailwayStationItem[i];

            case 17:
                return null;

            case 18:
                return new RideRouteResult[i];

            case 19:
                return new RideRouteResultV2[i];

            case 20:
                return new RideStep[i];

            case 21:
            case 22:
                return null;

            case 23:
                return new RoutePlanResult[i];

            case 24:
                return new RouteRailwayItem[i];

            case 25:
                return new RouteResult[i];

            case 26:
                return new RouteSearch$BusRouteQuery[i];

            case 27:
                return new RouteSearch$DrivePlanQuery[i];

            case 28:
                return new RouteSearch$DriveRouteQuery[i];
        }

        // Fallback that pairs with the default case in createFromParcel.
        return new RouteSearch$FromAndTo[i];
    }
}
