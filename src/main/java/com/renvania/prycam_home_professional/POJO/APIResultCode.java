package com.renvania.prycam_home_professional.POJO;

/**
 * Outcome codes for API calls. OK marks success, and every other constant names a failure kind.
 */
public enum APIResultCode {
    ErrorInformationNotAvailable,
    InvalidCountry,
    InvalidCredentials,
    InvalidDetails2,
    InvalidSystem,
    OK,
    ServerError,
    Timeout,
    TokenExpired,
    UserAlreadyExists,
    Unauthorized,
    UnknownError
}
