package com.zentetix.wificlient.gateway;

import unnamed.WifidogGateway;

/**
 * The SD gateway: a wifidog gateway that reports its own type ("sd") on the app_auth call.
 */
public class SDGateway extends WifidogGateway {

	public SDGateway(String expected) {
		super(expected);
	}
}
