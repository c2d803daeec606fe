/*
 * Creates and reads HS256-signed JSON Web Tokens with the jjwt library. The caller's secret text
 * is Base64-encoded before it is used as the signing key. encode puts a subject and an expiry into
 * a token. decodeSub and decodeToken verify a token with the same secret and report any failure as
 * an empty string or null.
 */
package net.velrelio.metel2.utils;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.impl.TextCodec;

import java.util.Date;

/**
 * JWT(json web token)编码
 *
 */
public class JwtUtil {
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECTET = "YOUR_CLIENT_SECRET";

    /**
     * 解码token并返回claims的subject
     *
     * @param secret
     * @param code
     * @return
     */
    public static String decodeSub(String secret, String code) {
        try {
            // The secret is Base64-encoded the same way as in encode, so only tokens built there
            // with the same secret verify. A parse failure, a bad signature or a missing
            // expiration ends in the catch and returns "".
            Claims claims = Jwts.parser().setSigningKey(TextCodec.BASE64.encode(secret)).parseClaimsJws(code).getBody();
            Date date = claims.getExpiration();
            if (System.currentTimeMillis() > date.getTime()) {
                return "";
            }
            return claims.getSubject();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Claims decodeToken(String secret, String code) {
        try {
            // Returns the whole claims set. On any failure or past expiry it returns null,
            // printing a short message instead of the stack trace.
            Claims claims = Jwts.parser().setSigningKey(TextCodec.BASE64.encode(secret)).parseClaimsJws(code).getBody();
            Date date = claims.getExpiration();
            if (System.currentTimeMillis() > date.getTime()) {
                return null;
            }
            return claims;
        } catch (Exception e) {
            System.out.println("校验失败");
            return null;
        }
    }

    public static String encode(String key, String secret, Date date) {
        JwtBuilder builder = Jwts.builder();
        String base64KeyStr = TextCodec.BASE64.encode(secret);
        builder.setSubject(key);
        builder.setExpiration(date);
        // The token carries only the subject and the expiration claims.
        return builder.signWith(SignatureAlgorithm.HS256, base64KeyStr).compact();

    }
}
