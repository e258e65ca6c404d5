// Stand-in for the Simple Facebook library's configuration, which is not rebuilt here.
package com.sromku.simple.fb;

public class SimpleFacebookConfiguration {
	String appId;
	String namespace;

	public static class Builder {
		private final SimpleFacebookConfiguration configuration = new SimpleFacebookConfiguration();

		public Builder setAppId(String appId) {
			configuration.appId = appId;
			return this;
		}

		public Builder setNamespace(String namespace) {
			configuration.namespace = namespace;
			return this;
		}

		public SimpleFacebookConfiguration build() {
			return configuration;
		}
	}
}
