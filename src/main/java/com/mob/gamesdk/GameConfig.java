/*
 * Holds the settings passed to GameSdk.init together with the GameParams fetched afterwards. The
 * Builder copies appId, userId, debug and test into a new instance. params starts as an empty
 * GameParams and is replaced by GameSdk once a fetch succeeds, so readers get an object rather
 * than null unless setParams(null) is called.
 */
package com.mob.gamesdk;

import game.model.GameParams;

/**
 * 游戏sdk配置类，用于初始化{@link GameSdk}
 */
public class GameConfig {

	/**
	 * 控制日志输出
	 */
	public boolean debug;

	public boolean test;

	/**
	 * 游戏ID
	 */
	public String appId;

	/**
	 * 用户ID
	 */
	public String userId;

	/**
	 * 从服务端拉取的配置参数{@link GameParams}
	 */
	public GameParams params = new GameParams();

	public boolean isDebug() {
		return debug;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public boolean isTest() {
		return test;
	}

	public void setTest(boolean test) {
		this.test = test;
	}

	public GameParams getParams() {
		return params;
	}

	public void setParams(GameParams params) {
		this.params = params;
	}

	public static class Builder {

		public String appId;
		public String userId;
		public boolean debug;
		public boolean test;

		/**
		 * 游戏的appId
		 */
		public Builder appId(String appId) {
			this.appId = appId;
			return this;
		}

		/**
		 * 用户的userId
		 */
		public Builder userId(String userId) {
			this.userId = userId;
			return this;
		}

		public Builder debug(boolean debug) {
			this.debug = debug;
			return this;
		}

		public Builder test(boolean test) {
			this.test = test;
			return this;
		}

		/**
		 * Each call creates a fresh GameConfig; params is never set here, so it keeps its default
		 * empty object.
		 */
		public GameConfig build() {
			GameConfig cfg = new GameConfig();
			cfg.setAppId(appId);
			cfg.setUserId(userId);
			cfg.setDebug(debug);
			cfg.setTest(test);
			return cfg;
		}
	}
}
