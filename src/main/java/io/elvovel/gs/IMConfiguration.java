package io.elvovel.gs;

/**
 * The account the SDK calls the group-stream service for: the account, project and keyset ids
 * (sent in each call's body or query), the licence key (sent in the licenseKey header), and how
 * the service's host is reached (https or http, cache busting across the numbered hosts).
 */
public class IMConfiguration {

  private final String accountId;
  private final String projectId;
  private final String keysetId;
  private final String licenseKey;
  private final boolean secure;
  private final boolean cacheBusting;

  public IMConfiguration(String accountId, String projectId, String keysetId, String licenseKey,
      boolean secure, boolean cacheBusting) {
    this.accountId = accountId;
    this.projectId = projectId;
    this.keysetId = keysetId;
    this.licenseKey = licenseKey;
    this.secure = secure;
    this.cacheBusting = cacheBusting;
  }

  public String getAccountId() {
    return accountId;
  }

  public String getProjectId() {
    return projectId;
  }

  public String getKeysetId() {
    return keysetId;
  }

  public String getLicenseKey() {
    return licenseKey;
  }

  public boolean isSecure() {
    return secure;
  }

  public boolean isCacheBusting() {
    return cacheBusting;
  }
}
