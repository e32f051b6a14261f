package com.caltenex.wifi.account.client.service.impl;

import com.caltenex.wifi.account.client.model.ConnectionInfo;
import com.caltenex.wifi.account.client.model.HttpRequestData;
import com.caltenex.wifi.account.client.model.User;
import com.caltenex.wifi.account.client.model.UserAddress;
import com.caltenex.wifi.account.client.service.UserClient;
import com.caltenex.wifi.account.client.toolkit.Utils;

import java.security.InvalidParameterException;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

/**
 * User and address endpoints under /v2/user.
 */
public class DefaultUserClient extends DefaultBaseClient implements UserClient {

    private final String prefix = "/v2/user";

    public DefaultUserClient(@NotNull ConnectionInfo connectionInfo, NetworkObject networkObject) {
        super(connectionInfo, networkObject);
    }

    @Override
    public JSONObject register(User user, String icode) {
        String url = connectionInfo.getServerUrl() + prefix + "/register";

        // register puts every field directly as given. updateUserInfo routes its fields through
        // Utils.putIfNotNull instead.
        Map<String, String> params = constructParamsMap();
        params.put("username", user.getUsername());
        // Passwords are passed through Utils.encode here, as are all password params in this
        // client.
        params.put("password", Utils.encode(user.getPassword()));
        params.put("mac", user.getMac());
        params.put("gw_id", user.getGwId());
        params.put("phone_number", user.getPhoneNumber());
        params.put("icode", icode);
        params.put("avatar", user.getAvatar());
        params.put("nickname", user.getNickname());
        // gender is turned into text through Utils.toStringIfNotNull before it is put.
        params.put("gender", Utils.toStringIfNotNull(user.getGender()));

        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpPost(requestData);
    }

    /**
     * get the detail info of the user.
     * @param userId the user's id
     */
    @Override
    public JSONObject getUserInfo(@NotNull Long userId) {
        String url = connectionInfo.getServerUrl() + prefix + "/" + userId;
        Map<String, String> params = constructParamsMap();
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpGet(requestData);
    }

    /**
     * get the public info of the user.
     * @param userId the user's id
     */
    @Override
    public JSONObject getUserPublicInfo(@NotNull Long userId) {
        String url = connectionInfo.getServerUrl() + prefix + "/" + userId + "/public";
        Map<String, String> params = constructParamsMap();
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpGet(requestData);
    }

    /**
     * get userId of the user by it's mnemonic id.
     * @param mnemonic the user's mnemonic id.
     */
    @Override
    public JSONObject getUserIdByMnemonic(@NotNull String mnemonic) {
        String url = connectionInfo.getServerUrl() + prefix + "/mnemonic/" + mnemonic + "/user_id";
        Map<String, String> params = constructParamsMap();
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpGet(requestData);
    }

    /**
     * Modify the info of the user
     */
    @Override
    public JSONObject updateUserInfo(@NotNull User user, String icode) {
        // user.getUserId() is concatenated as is, so a null id produces the path segment "null".
        String url = connectionInfo.getServerUrl() + prefix + "/" + user.getUserId();

        Map<String, String> params = constructParamsMap();

        Utils.putIfNotNull(params, "phone_number", user.getPhoneNumber());
        Utils.putIfNotNull(params, "icode", icode);
        Utils.putIfNotNull(params, "avatar", user.getAvatar());
        Utils.putIfNotNull(params, "nickname", user.getNickname());
        Utils.putIfNotNull(params, "gender", Utils.toStringIfNotNull(user.getGender()));

        HttpRequestData requestData = new HttpRequestData(url, params);
        // Sent through doHttpPatch, like the other partial updates in this client.
        return doHttpPatch(requestData);
    }

    /**
     * add a address to the user
     *
     * @param userAddress address to add of user
     */
    @Override
    public JSONObject createAddress(@NotNull UserAddress userAddress) {

        // This check runs before the URL is built, because concatenating a null id would give
        // ".../null/address". The failure comes back as an errcode 3 object, and no request is
        // sent.
        if (userAddress.getUserId() == null) {
            return onLocalError(new IllegalArgumentException("userId of userAddress is null"));
        }

        String url = connectionInfo.getServerUrl() + prefix + "/" + userAddress.getUserId() + "/address";
        Map<String, String> params = constructParamsMap();
        params.put("mnemonic", userAddress.getMnemonic());
        params.put("name", userAddress.getName());
        params.put("address", userAddress.getAddress());
        params.put("postcode", userAddress.getPostcode());
        params.put("phone_number", userAddress.getPhoneNumber());

        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpPost(requestData);
    }

    /**
     * get all addresses of the user
     * @param userId the user's id
     */
    @Override
    public JSONObject getAllAddresses(@NotNull Long userId) {
        String url = connectionInfo.getServerUrl() + prefix + "/" + userId + "/address";
        Map<String, String> params = constructParamsMap();

        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpGet(requestData);
    }

    /**
     * get address of the user by it's id
     * @param userId the user's id
     * @param userAddressId the address's ID
     */
    @Override
    public JSONObject getAddress(@NotNull Long userId, @NotNull Long userAddressId) {
        String url = connectionInfo.getServerUrl() + prefix + "/" + userId + "/address/" + userAddressId;
        Map<String, String> params = constructParamsMap();
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpGet(requestData);
    }

    /**
     * update the address's info
     * @param userAddress the address's info needed to update
     */
    @Override
    public JSONObject updateAddress(@NotNull UserAddress userAddress) {
        Long userId = userAddress.getUserId();
        Long userAddressId = userAddress.getUserAddressId();
        // Both ids form the path, so if either is null the method stops here with errcode 3 and
        // sends no request.
        if ((userId == null || userAddressId == null)) {
            return onLocalError(new InvalidParameterException("userId or userAddressId of userAddress is null"));
        }
        String url = connectionInfo.getServerUrl() + prefix + "/" + userId + "/address/" + userAddressId;
        Map<String, String> params = constructParamsMap();

        Utils.putIfNotNull(params, "mnemonic", userAddress.getMnemonic());
        Utils.putIfNotNull(params, "name", userAddress.getName());
        Utils.putIfNotNull(params, "address", userAddress.getAddress());
        Utils.putIfNotNull(params, "postcode", userAddress.getPostcode());
        Utils.putIfNotNull(params, "phone_number", userAddress.getPhoneNumber());

        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpPatch(requestData);
    }

    /**
     * delete address of the user
     * @param userId the user's id
     * @param userAddressId the address's id
     */
    @Override
    public JSONObject deleteAddress(@NotNull Long userId, @NotNull Long userAddressId) {
        String url = connectionInfo.getServerUrl() + prefix + "/" + userId + "/address/" + userAddressId;
        Map<String, String> params = constructParamsMap();
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpDelete(requestData);
    }

    /**
     * Change the users password.
     * @param userId the user's id
     * @param old_password the user's old password
     * @param new_password the user's new password
     */
    @Override
    public JSONObject changePassword(@NotNull Long userId, @NotNull String old_password, @NotNull String new_password) {
        String url = connectionInfo.getServerUrl() + prefix + "/" + userId + "/password";
        Map<String, String> params = constructParamsMap();
        // Both old and new passwords are encoded with Utils.encode before signing.
        params.put("old_password", Utils.encode(old_password));
        params.put("new_password", Utils.encode(new_password));
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpPatch(requestData);
    }

    /**
     * reset the password of the user.
     *
     * @param username the user's username
     * @param icode    the icode sent by sendIcode()
     * @param password user new password
     */
    @Override
    public JSONObject resetPassword(@NotNull String username, @NotNull String icode, @NotNull String password) {
        String url = connectionInfo.getServerUrl() + prefix + "/password";
        Map<String, String> params = constructParamsMap();
        // No user id appears in this path. The user is named by username together with the icode.
        params.put("icode", icode);
        params.put("username", username);
        params.put("password", Utils.encode(password));
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpPatch(requestData);
    }

    /**
     * bind phone number to the user account.
     * @param userId the user's id
     * @param icode the icode sent to bind phone number by sendIcode()
     * @param phone_number the phone number to bind
     */
    @Override
    public JSONObject bindPhone(@NotNull Long userId, @NotNull String icode, @NotNull String phone_number) {
        // bindPhone POSTs to /phone, and unbindPhone sends a DELETE to the same path with only the
        // icode.
        String url = connectionInfo.getServerUrl() + prefix + "/" + userId + "/phone";
        Map<String, String> params = constructParamsMap();
        params.put("icode", icode);
        params.put("phone_number", phone_number);
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpPost(requestData);
    }

    /**
     *unbind phone number to the user account.
     * @param userId the user's id
     * @param icode  the icode sent to unbind phone number by sendIcode()
     */
    @Override
    public JSONObject unbindPhone(@NotNull Long userId, @NotNull String icode) {
        String url = connectionInfo.getServerUrl() + prefix + "/" + userId + "/phone";
        Map<String, String> params = constructParamsMap();
        params.put("icode", icode);
        HttpRequestData requestData = new HttpRequestData(url, params);
        return doHttpDelete(requestData);
    }
}
