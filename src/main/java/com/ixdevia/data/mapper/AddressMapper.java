/*
 * Converts address data between the remote, cache and UI model layers without touching storage.
 * Place suggestions and cached recent addresses both become PlacesData lists, and a cached
 * UserAddress becomes an AddressListItemData. Each method builds and returns a new object or list
 * rather than null. mapSuggestion and the UserAddress mapper fall back to empty results on null
 * input.
 */
package com.ixdevia.data.mapper;

import com.ixdevia.cache.entity.RecentAddress;
import com.ixdevia.cache.entity.UserAddress;
import com.ixdevia.data.utils.DataUtils;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.ixdevia.model.ecom.location.PlacesData;
import com.ixdevia.remote.model.response.ecom.placesuggestion.PlacesDetails;

import java.util.ArrayList;
import java.util.List;

public class AddressMapper {

    public ArrayList<PlacesData> mapSuggestion(ArrayList<PlacesDetails> placesList){
        ArrayList<PlacesData> data = new ArrayList<>();
         // A null list yields an empty result rather than an exception; each detail becomes one
         // PlacesData holding the place id, full address, getLat and getLang, in that order.
         if (placesList != null){
             for (PlacesDetails details:placesList) {
                 data.add(new PlacesData(
                         details.getPlaceId(),
                         details.getFullAddress(),
                         details.getLat(),
                         details.getLang()
                 ));
             }
         }
         return data;
    }

    public AddressListItemData mapper(UserAddress data){
        // defaultAd must be non-null when data is present, since equals is called on it; only the
        // exact string "1" maps to true, so "0" or "true" give false.
        if (data != null){
            return new AddressListItemData(
                    data.mobileNumberCode,
                    data.country,
                    data.pinCode,
                    data.city,
                    data.mobileNumber,
                    data.flatNumber,
                    data.latitude,
                    data.alternatePhoneCode,
                    data.alternatePhone,
                    data.locality,
                    data.placeId,
                    data.createdTimeStamp,
                    data.userId,
                    data.createdIsoDate,
                    data.name,
                    data.addLine1,
                    data.id,
                    data.addLine2,
                    data.state,
                    data.userType,
                    data.landmark,
                    data.taggedAs,
                    data.longitude,
                    data.defaultAd.equals("1"),
                    data.tagged,
                    data.cityId,
                    data.countryId
            );
        }
        // Null input gives a default-constructed item instead of null.
        return new AddressListItemData();
    }

    public ArrayList<PlacesData> mapper(List<RecentAddress> data){
        ArrayList<PlacesData> placesList = new ArrayList<>();
        if (!DataUtils.isEmptyArray(data)){
            for (RecentAddress address:data) {
                    // Latitude is passed before longitude, the same positions mapSuggestion fills
                    // with getLat and getLang; addressId takes the place-id slot.
                    placesList.add(new PlacesData(
                            address.addressId,
                            address.address,
                            address.latitude,
                            address.longitude
                    ));
            }
        }
        return placesList;
    }

}
