/*
 * Static wrappers around Native checks and lookups. The string validators reject input that
 * SizeFormatter.isEmpty reports as empty before they reach the native check. The numeric
 * validators and the error and type name lookups pass their argument straight through. sha1 hashes
 * bytes with the JDK message digest.
 */
package app;

import com.ixrabex.Native;

import java.security.MessageDigest;

public class EfsValidator implements Constants {

  ValidationState header = new ValidationState();

  EfsValidator() {
  }

  public static final boolean validateUsername(String username) {
    // An empty username returns false without calling Native, so the native check only ever sees
    // non-empty strings; the other string validators below follow the same rule.
    return SizeFormatter.isEmpty(username) ? false : Native.EFSisValidUsername(username);
  }

  public static final boolean validatePassword(String password) {
    return SizeFormatter.isEmpty(password) ? false : Native.EFSisValidPassword(password);
  }

  public static final boolean validateFirstname(String firstname) {
    return SizeFormatter.isEmpty(firstname) ? false : Native.EFSisValidFirstname(firstname);
  }

  public static final boolean validateLastname(String lastname) {
    return SizeFormatter.isEmpty(lastname) ? false : Native.EFSisValidLastname(lastname);
  }

  /**
   * Numeric fields have no emptiness test, so every value, including zero or a negative one, goes
   * to the native validator.
   */
  public static final boolean validatePhone(long phone) {
    return Native.EFSisValidPhone(phone);
  }

  public static final boolean validateFax(long fax) {
    return Native.EFSisValidFax(fax);
  }

  public static final boolean validateHisnum(int num) {
    return Native.EFSisValidHisnum(num);
  }

  public static final boolean validateAccountName(String accountName) {
    return SizeFormatter.isEmpty(accountName) ? false : Native.EFSisValidAccountName(accountName);
  }

  public static final String errorName(int error) {
    return Native.EFSerrorName(error);
  }

  public static final String errorDescription(int error) {
    return Native.EFSerrorDescription(error);
  }

  public static final String typeName(int type) {
    return Native.EFStypeName(type);
  }

  public static final String mgntTypeName(int type) {
    return Native.EFSmgntTypeName(type);
  }

  /**
   * Returns the 20-byte SHA-1 digest of data. If the digest cannot be obtained or computed, a
   * zeroed array of the same length is returned, so the result always has 20 bytes.
   */
  public static byte[] sha1(byte[] data) {
    byte[] sha1;
    try {
      sha1 = MessageDigest.getInstance("SHA-1").digest(data);
    } catch (Exception ex) {
      sha1 = new byte[20];
    }
    return sha1;
  }

}
