/*
 * User account calls: registration with a source type, profile reads and updates, password change
 * and reset, lookup by mnemonic, address create, read, update and delete under a user id, and
 * phone binding. Phone-related calls need an icode alongside the phone or user id.
 */
package com.caltenex.wifi.account.client.service;

import com.caltenex.wifi.account.client.model.User;
import com.caltenex.wifi.account.client.model.UserAddress;

import javax.validation.constraints.NotNull;

import org.json.JSONObject;

public interface UserClient extends BaseClient {
	public JSONObject register(@NotNull User user, @NotNull String sourceType);

	public JSONObject updateUserInfo(@NotNull User user, String ipAddress);

	public JSONObject changePassword(@NotNull Long id, @NotNull String oldPassword, @NotNull String newPassword);

	/**
	 * Identifies the account by phone and icode rather than by id, and unlike changePassword needs
	 * no old password.
	 */
	public JSONObject resetPassword(@NotNull String phone, @NotNull String icode, @NotNull String newPassword);

	public JSONObject getUserInfo(@NotNull Long id);

	public JSONObject getUserPublicInfo(@NotNull Long id);

	public JSONObject getUserIdByMnemonic(@NotNull String mnemonic);

	public JSONObject createAddress(@NotNull UserAddress userAddress);

	public JSONObject getAddress(@NotNull Long id, @NotNull Long addressId);

	public JSONObject getAllAddresses(@NotNull Long id);

	public JSONObject updateAddress(@NotNull UserAddress userAddress);

	public JSONObject deleteAddress(@NotNull Long id, @NotNull Long addressId);

	public JSONObject bindPhone(@NotNull Long id, @NotNull String phone, @NotNull String icode);

	public JSONObject unbindPhone(@NotNull Long id, @NotNull String icode);
}
