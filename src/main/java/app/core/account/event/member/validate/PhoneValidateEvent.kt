package app.core.account.event.member.validate

/** The member's phone number was validated (bound); screens that ask for it refresh. */
class PhoneValidateEvent
