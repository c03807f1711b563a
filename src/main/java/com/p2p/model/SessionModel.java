package com.p2p.model;

import com.p2p.pppp_api.st_PPCS_Session;

import java.io.Serializable;

/**
 * A live PPCS session: its handle and the info PPCS_Check filled for it.
 */
public class SessionModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public int session;
    public st_PPCS_Session info;

    public SessionModel(int session, st_PPCS_Session info) {
        this.session = session;
        this.info = info;
    }
}
